package org.openmrs.api.impl;

import java.util.List;

import org.openmrs.Patient;
import org.openmrs.PatientIdentifierType;
import org.openmrs.api.PatientService;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in of the host platform's patient service on Hibernate.
 */
@Transactional
public class PatientServiceImpl extends BaseDataService implements PatientService {
	
	public Patient savePatient(Patient patient) {
		return save(patient);
	}
	
	/** Patients with the identifier (exactly, or containing it), or with a name part starting with name. */
	@Transactional(readOnly = true)
	public List<Patient> getPatients(String name, String identifier, List<PatientIdentifierType> identifierTypes,
	        boolean matchIdentifierExactly) {
		// The identifier types are ignored here, and a given identifier makes the name unused,
		// whereas the platform's search also narrows by the identifier types.
		if (identifier != null) {
			return session().createQuery("select distinct i.patient from PatientIdentifier i where i.identifier like :id",
			    Patient.class).setParameter("id", matchIdentifierExactly ? identifier : "%" + identifier + "%").list();
		}
		return session().createQuery("select distinct n.person from PersonName n where n.person.class = Patient and "
		        + "(n.givenName like :name or n.familyName like :name)", Patient.class).setParameter("name", name + "%").list();
	}
	
	@Transactional(readOnly = true)
	public Patient getPatient(Integer patientId) {
		return session().get(Patient.class, patientId);
	}
	
	@Transactional(readOnly = true)
	public Patient getPatientByUuid(String uuid) {
		return byUuid(Patient.class, uuid);
	}
}
