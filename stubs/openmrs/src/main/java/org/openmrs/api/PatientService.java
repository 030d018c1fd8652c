package org.openmrs.api;

import java.util.List;

import org.openmrs.Patient;
import org.openmrs.PatientIdentifierType;

/**
 * Stand-in of the host platform's patient service.
 */
public interface PatientService extends OpenmrsService {
	
	Patient savePatient(Patient patient);
	
	Patient getPatientByUuid(String uuid);
	
	Patient getPatient(Integer patientId);
	
	List<Patient> getPatients(String name, String identifier, List<PatientIdentifierType> identifierTypes,
	        boolean matchIdentifierExactly);
}
