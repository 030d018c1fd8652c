/*
 * Declares one lookup that returns a registry response for a person identifier string.
 */
package org.openmrs.module.botswanaemr.api;

import org.openmrs.module.botswanaemr.api.BotswanaPersonRegistry.BotswanaRegistryResponse;

public interface BotswanaPersonRegistryService {
	
	public BotswanaRegistryResponse searchPerson(String personID);
}
