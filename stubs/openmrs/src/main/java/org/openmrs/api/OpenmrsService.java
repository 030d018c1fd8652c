package org.openmrs.api;

/**
 * Stand-in of the host platform's marker of a service.
 */
public interface OpenmrsService {
}
