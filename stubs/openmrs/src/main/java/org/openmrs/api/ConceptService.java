package org.openmrs.api;

import org.openmrs.Concept;

/**
 * Stand-in of the host platform's concept service.
 */
public interface ConceptService extends OpenmrsService {
	
	Concept getConceptByUuid(String uuid);
	
	Concept getConcept(Integer conceptId);
}
