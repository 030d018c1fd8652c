package org.openmrs;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's enrolment of a patient in a program.
 */
@Entity
@Table(name = "patient_program")
public class PatientProgram extends BaseOpenmrsData {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "patient_program_id")
	private Integer patientProgramId;
	
	@ManyToOne
	@JoinColumn(name = "patient_id")
	private Patient patient;
	
	public Integer getId() {
		return patientProgramId;
	}
	
	public void setId(Integer id) {
		this.patientProgramId = id;
	}
	
	public Patient getPatient() {
		return patient;
	}
	
	public void setPatient(Patient patient) {
		this.patient = patient;
	}
}
