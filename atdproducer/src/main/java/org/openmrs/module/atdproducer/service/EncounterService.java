package org.openmrs.module.atdproducer.service;

import org.springframework.transaction.annotation.Transactional;

/**
 * ATD Producer encounter service
 */
@Transactional
public interface EncounterService extends org.openmrs.api.EncounterService {
	
}
