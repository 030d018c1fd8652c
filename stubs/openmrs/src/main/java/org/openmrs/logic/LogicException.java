package org.openmrs.logic;

/**
 * Stand-in of the host platform's logic failure.
 */
public class LogicException extends Exception {
	
	public LogicException(String message) {
		super(message);
	}
}
