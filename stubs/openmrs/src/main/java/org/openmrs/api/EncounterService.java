package org.openmrs.api;

import java.util.List;

import org.openmrs.Encounter;
import org.openmrs.EncounterType;
import org.openmrs.parameter.EncounterSearchCriteria;

/**
 * Stand-in of the host platform's encounter service.
 */
public interface EncounterService extends OpenmrsService {
	
	Encounter saveEncounter(Encounter encounter);
	
	Encounter getEncounter(Integer encounterId);
	
	EncounterType getEncounterTypeByUuid(String uuid);
	
	EncounterType getEncounterType(String name);
	
	List<Encounter> getEncounters(EncounterSearchCriteria criteria);
	
	List<Encounter> getEncountersByPatientId(Integer patientId, boolean includeVoided);
}
