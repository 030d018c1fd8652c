package org.openmrs.api.db;

/**
 * Stand-in of the host platform's data-access failure.
 */
public class DAOException extends RuntimeException {
	
	public DAOException(String message) {
		super(message);
	}
}
