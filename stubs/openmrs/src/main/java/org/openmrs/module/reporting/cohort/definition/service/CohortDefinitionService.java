package org.openmrs.module.reporting.cohort.definition.service;

import org.openmrs.api.OpenmrsService;
import org.openmrs.module.reporting.cohort.EvaluatedCohort;
import org.openmrs.module.reporting.cohort.definition.CohortDefinition;
import org.openmrs.module.reporting.evaluation.EvaluationContext;
import org.openmrs.module.reporting.evaluation.EvaluationException;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in of the reporting module's cohort definition service.
 */
@Transactional(readOnly = true)
public interface CohortDefinitionService extends OpenmrsService {
	
	EvaluatedCohort evaluate(CohortDefinition definition, EvaluationContext context) throws EvaluationException;
}
