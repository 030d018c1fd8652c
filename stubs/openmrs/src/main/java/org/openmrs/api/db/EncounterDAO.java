package org.openmrs.api.db;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.openmrs.Encounter;
import org.openmrs.EncounterType;
import org.openmrs.Location;
import org.openmrs.Patient;
import org.openmrs.parameter.EncounterSearchCriteria;

/**
 * Stand-in of the host platform's encounter data access.
 */
public interface EncounterDAO {
	
	Encounter saveEncounter(Encounter encounter);
	
	Encounter getEncounter(Integer encounterId);
	
	EncounterType getEncounterTypeByUuid(String uuid);
	
	EncounterType getEncounterType(String name);
	
	List<Encounter> getEncounters(EncounterSearchCriteria criteria);
	
	Collection<Encounter> getEncounters(Date fromDate, Date toDate);
	
	Collection<Encounter> getEncounters(Location location, Date fromDate, Date toDate);
	
	Set<Encounter> getEncounters(Patient patient, boolean includeVoided);
	
	Set<Encounter> getEncounters(Patient patient, Date fromDate, Date toDate);
	
	Set<Encounter> getEncounters(Patient patient, Location location);
	
	List<Encounter> getEncountersByPatientId(Integer patientId, boolean includeVoided);
}
