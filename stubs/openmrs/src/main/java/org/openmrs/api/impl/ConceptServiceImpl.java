package org.openmrs.api.impl;

import org.openmrs.Concept;
import org.openmrs.api.ConceptService;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in of the host platform's concept service on Hibernate.
 */
@Transactional(readOnly = true)
public class ConceptServiceImpl extends BaseDataService implements ConceptService {
	
	public Concept getConcept(Integer conceptId) {
		return conceptId == null ? null : session().get(Concept.class, conceptId);
	}
	
	public Concept getConceptByUuid(String uuid) {
		return byUuid(Concept.class, uuid);
	}
}
