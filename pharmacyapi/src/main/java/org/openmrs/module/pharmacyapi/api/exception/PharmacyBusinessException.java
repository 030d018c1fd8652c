package org.openmrs.module.pharmacyapi.api.exception;

/**
 * Signals a failure of the pharmacy API's rules.
 */
public class PharmacyBusinessException extends Exception {
	
	private static final long serialVersionUID = 1L;
}
