/*
 * Builds a patient cohort for the total-registered definition by running the dashboard's
 * completed-registrations SQL through the reporting evaluation service and wrapping the returned
 * patient ids. The reporting framework routes matching definitions here through the Handler
 * annotation and calls evaluate with a context, which needs the injected service to be set.
 */
package org.openmrs.module.botswanaemr.reporting.cohort.evaluator;

import java.util.HashSet;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.openmrs.Cohort;
import org.openmrs.annotation.Handler;
import org.openmrs.module.botswanaemr.reporting.cohort.definition.TotalRegisteredCohortDefinition;
import org.openmrs.module.botswanaemr.reporting.queries.DashBoardQueries;
import org.openmrs.module.reporting.cohort.EvaluatedCohort;
import org.openmrs.module.reporting.cohort.definition.CohortDefinition;
import org.openmrs.module.reporting.cohort.definition.evaluator.CohortDefinitionEvaluator;
import org.openmrs.module.reporting.evaluation.EvaluationContext;
import org.openmrs.module.reporting.evaluation.EvaluationException;
import org.openmrs.module.reporting.evaluation.querybuilder.SqlQueryBuilder;
import org.openmrs.module.reporting.evaluation.service.EvaluationService;
import org.springframework.beans.factory.annotation.Autowired;

@Handler(supports = TotalRegisteredCohortDefinition.class)
public class TotalRegisteredCohortEvaluator implements CohortDefinitionEvaluator {
	private final Log log = LogFactory.getLog(this.getClass());

	/**
	 * Spring injects this service, and evaluate calls it without a null check, so it must be wired
	 * before any evaluation.
	 */
	@Autowired
	EvaluationService evaluationService;

	@Override
	public EvaluatedCohort evaluate(CohortDefinition cohortDefinition, EvaluationContext context) throws EvaluationException {
		// The cast runs before the null check. A null definition passes the cast and returns null
		// instead of an empty cohort.
		TotalRegisteredCohortDefinition definition = (TotalRegisteredCohortDefinition) cohortDefinition;

		if (definition == null)
			return null;

		Cohort newCohort = new Cohort();

		SqlQueryBuilder builder = new SqlQueryBuilder();

		// Nothing from the definition is added to the query, so the result depends only on this
		// SQL and the context.
		builder.append(DashBoardQueries.getTotalRegistrationsCompleted());

		// The service runs the query under the given context and returns each result value as an
		// Integer patient id.
		List<Integer> ptIds = evaluationService.evaluateToList(builder,Integer.class,context);

		// The set drops any patient id the query returns more than once.
		newCohort.setMemberIds(new HashSet<>(ptIds));

		// The definition and context travel with the members, so callers can tell what produced
		// this cohort.
		return new EvaluatedCohort(newCohort,definition,context);
	}
}
