package org.openmrs.api;

/**
 * Stand-in of the host platform's API exception.
 */
public class APIException extends RuntimeException {
	
	public APIException(String message) {
		super(message);
	}
	
	public APIException(String message, Throwable cause) {
		super(message, cause);
	}
}
