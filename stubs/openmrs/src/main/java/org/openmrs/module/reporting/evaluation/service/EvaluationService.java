package org.openmrs.module.reporting.evaluation.service;

import java.util.List;

import org.openmrs.api.OpenmrsService;
import org.openmrs.module.reporting.evaluation.EvaluationContext;
import org.openmrs.module.reporting.evaluation.querybuilder.QueryBuilder;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in of the reporting module's evaluation service.
 */
@Transactional(readOnly = true)
public interface EvaluationService extends OpenmrsService {
	
	<T> List<T> evaluateToList(QueryBuilder queryBuilder, Class<T> type, EvaluationContext context);
}
