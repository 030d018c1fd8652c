package org.openmrs.module.reporting.cohort.definition.service;

import java.util.Arrays;

import org.openmrs.annotation.Handler;
import org.openmrs.api.context.ServiceContext;
import org.openmrs.api.impl.BaseOpenmrsService;
import org.openmrs.module.reporting.cohort.EvaluatedCohort;
import org.openmrs.module.reporting.cohort.definition.CohortDefinition;
import org.openmrs.module.reporting.cohort.definition.evaluator.CohortDefinitionEvaluator;
import org.openmrs.module.reporting.evaluation.EvaluationContext;
import org.openmrs.module.reporting.evaluation.EvaluationException;

/**
 * Stand-in of the reporting module's cohort definition service: evaluates a definition with the
 * evaluator bean whose {@link Handler} supports the definition's class.
 */
public class CohortDefinitionServiceImpl extends BaseOpenmrsService implements CohortDefinitionService {
	
	public EvaluatedCohort evaluate(CohortDefinition definition, EvaluationContext context) throws EvaluationException {
		for (CohortDefinitionEvaluator evaluator : ServiceContext.getInstance().getApplicationContext()
		        .getBeansOfType(CohortDefinitionEvaluator.class).values()) {
			Handler handler = evaluator.getClass().getAnnotation(Handler.class);
			// Evaluation goes to the first evaluator bean whose Handler supports the definition,
			// and Handler.order is ignored, unlike the reporting module, which picks its preferred
			// handler by order.
			if (handler != null && Arrays.stream(handler.supports()).anyMatch(c -> c.isInstance(definition))) {
				return evaluator.evaluate(definition, context);
			}
		}
		throw new EvaluationException("No evaluator for " + definition.getClass().getName());
	}
}
