package org.openmrs.api.impl;

import org.openmrs.Patient;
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
	
	@Transactional(readOnly = true)
	public Patient getPatientByUuid(String uuid) {
		return byUuid(Patient.class, uuid);
	}
}
