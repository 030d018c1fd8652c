/*
 * Lombok @Data generates the accessors; the constructor sets patient, program and regimen name,
 * leaving treatmentPhase null until set separately.
 */
package org.openmrs.module.botswanaemr.model;

import lombok.Data;
import org.openmrs.Patient;
import org.openmrs.PatientProgram;

@Data
public class DrugRegimen {
	PatientProgram treatmentProgram;

	String regimenName;

	String treatmentPhase;

	Patient patient;

	public DrugRegimen(Patient patient,PatientProgram program,String name ){
		setPatient(patient);
		setTreatmentProgram(program);
		setRegimenName(name);
	}
}
