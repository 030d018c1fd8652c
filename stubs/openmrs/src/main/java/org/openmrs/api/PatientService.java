package org.openmrs.api;

import org.openmrs.Patient;

/**
 * Stand-in of the host platform's patient service.
 */
public interface PatientService extends OpenmrsService {
	
	Patient savePatient(Patient patient);
	
	Patient getPatientByUuid(String uuid);
}
