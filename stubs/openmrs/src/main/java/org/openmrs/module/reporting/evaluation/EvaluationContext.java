package org.openmrs.module.reporting.evaluation;

import java.util.Date;

/**
 * Stand-in of the reporting module's evaluation context: when the evaluation runs.
 */
public class EvaluationContext {
	
	private final Date evaluationDate = new Date();
	
	public Date getEvaluationDate() {
		return evaluationDate;
	}
}
