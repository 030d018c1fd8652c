package org.openmrs.module.reporting.cohort;

import org.openmrs.Cohort;
import org.openmrs.module.reporting.cohort.definition.CohortDefinition;
import org.openmrs.module.reporting.evaluation.EvaluationContext;

/**
 * Stand-in of the reporting module's cohort with the definition and context it came from.
 */
public class EvaluatedCohort extends Cohort {
	
	private final CohortDefinition definition;
	
	private final EvaluationContext context;
	
	public EvaluatedCohort(Cohort cohort, CohortDefinition definition, EvaluationContext context) {
		setMemberIds(cohort.getMemberIds());
		this.definition = definition;
		this.context = context;
	}
	
	public CohortDefinition getDefinition() {
		return definition;
	}
	
	public EvaluationContext getContext() {
		return context;
	}
}
