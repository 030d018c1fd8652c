package org.openmrs.module.pharmacyapi.api.exception;

/**
 * Signals an exception arising from interacting with the Dao layer.
 */
public class PharmacyDAOException extends PharmacyBusinessException {
	
    /**
     * Fixed serialization id keeps serialized instances readable across builds of this class.
     */
    private static final long serialVersionUID = -6037698707443269145L;
	
}
