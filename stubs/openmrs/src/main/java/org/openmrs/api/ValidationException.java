package org.openmrs.api;

/**
 * Stand-in of the host platform's validation failure.
 */
public class ValidationException extends APIException {
	
	public ValidationException(String message) {
		super(message);
	}
}
