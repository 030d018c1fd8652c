package org.openmrs.module.reporting.evaluation.service;

import java.util.ArrayList;
import java.util.List;

import org.openmrs.api.impl.BaseDataService;
import org.openmrs.module.reporting.evaluation.EvaluationContext;
import org.openmrs.module.reporting.evaluation.querybuilder.QueryBuilder;

/**
 * Stand-in of the reporting module's evaluation service: runs the query's SQL on the current
 * connection; each row must be one column of the type.
 */
public class EvaluationServiceImpl extends BaseDataService implements EvaluationService {
	
	public <T> List<T> evaluateToList(QueryBuilder queryBuilder, Class<T> type, EvaluationContext context) {
		List<T> values = new ArrayList<>();
		for (Object row : session().createNativeQuery(queryBuilder.getQuery()).list()) {
			if (row instanceof Object[]) {
				throw new IllegalArgumentException("The query gives more than one column");
			}
			values.add(type.cast(row instanceof Number && type == Integer.class ? ((Number) row).intValue() : row));
		}
		return values;
	}
}
