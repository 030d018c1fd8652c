package org.openmrs.module.reporting.cohort.definition.evaluator;

import org.openmrs.module.reporting.cohort.EvaluatedCohort;
import org.openmrs.module.reporting.cohort.definition.CohortDefinition;
import org.openmrs.module.reporting.evaluation.EvaluationContext;
import org.openmrs.module.reporting.evaluation.EvaluationException;

/**
 * Stand-in of the reporting module's evaluator of one kind of cohort definition.
 */
public interface CohortDefinitionEvaluator {
	
	EvaluatedCohort evaluate(CohortDefinition cohortDefinition, EvaluationContext context) throws EvaluationException;
}
