package org.openmrs.api.impl;

import java.util.List;

import org.openmrs.Encounter;
import org.openmrs.EncounterType;
import org.openmrs.Obs;
import org.openmrs.api.EncounterService;
import org.openmrs.api.context.Context;
import org.openmrs.api.db.EncounterDAO;
import org.openmrs.parameter.EncounterSearchCriteria;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in of the host platform's encounter service on its DAO.
 */
@Transactional
public class EncounterServiceImpl extends BaseOpenmrsService implements EncounterService {
	
	private EncounterDAO dao;
	
	public void setEncounterDAO(EncounterDAO dao) {
		this.dao = dao;
	}
	
	/** Saves the encounter with its obs, each obs stamped for the encounter's patient and creator. */
	public Encounter saveEncounter(Encounter encounter) {
		// Only the obs' person and creator are filled in here, while the platform's save also
		// checks privileges, gives obs the encounter's date and location when they are unset, and
		// runs its save handlers.
		if (encounter.getCreator() == null) {
			encounter.setCreator(Context.getAuthenticatedUser());
		}
		for (Obs obs : encounter.getAllObs(true)) {
			if (obs.getPerson() == null) {
				obs.setPerson(encounter.getPatient());
			}
			if (obs.getCreator() == null) {
				obs.setCreator(encounter.getCreator());
			}
		}
		return dao.saveEncounter(encounter);
	}
	
	@Transactional(readOnly = true)
	public Encounter getEncounter(Integer encounterId) {
		return dao.getEncounter(encounterId);
	}
	
	@Transactional(readOnly = true)
	public EncounterType getEncounterType(String name) {
		return dao.getEncounterType(name);
	}
	
	@Transactional(readOnly = true)
	public EncounterType getEncounterTypeByUuid(String uuid) {
		return dao.getEncounterTypeByUuid(uuid);
	}
	
	@Transactional(readOnly = true)
	public List<Encounter> getEncounters(EncounterSearchCriteria criteria) {
		return dao.getEncounters(criteria);
	}
	
	@Transactional(readOnly = true)
	public List<Encounter> getEncountersByPatientId(Integer patientId, boolean includeVoided) {
		return dao.getEncountersByPatientId(patientId, includeVoided);
	}
}
