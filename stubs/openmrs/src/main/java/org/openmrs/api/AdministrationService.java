package org.openmrs.api;

/**
 * Stand-in of the host platform's administration service: global properties.
 */
public interface AdministrationService extends OpenmrsService {
	
	String getGlobalProperty(String propertyName);
}
