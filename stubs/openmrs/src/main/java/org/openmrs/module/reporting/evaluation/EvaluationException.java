package org.openmrs.module.reporting.evaluation;

/**
 * Stand-in of the reporting module's evaluation failure.
 */
public class EvaluationException extends Exception {
	
	public EvaluationException(String message) {
		super(message);
	}
}
