package org.openmrs;

import java.util.Date;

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
	
	/**
	 * Only patient, program and enrolment dates are mapped here; the platform's enrolment also
	 * keeps a location, an outcome and its workflow states.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "patient_program_id")
	private Integer patientProgramId;
	
	@ManyToOne
	@JoinColumn(name = "patient_id")
	private Patient patient;
	
	@ManyToOne
	@JoinColumn(name = "program_id")
	private Program program;
	
	@Column(name = "date_enrolled")
	private Date dateEnrolled;
	
	@Column(name = "date_completed")
	private Date dateCompleted;
	
	public Program getProgram() {
		return program;
	}
	
	public void setProgram(Program program) {
		this.program = program;
	}
	
	public Date getDateEnrolled() {
		return dateEnrolled;
	}
	
	public void setDateEnrolled(Date dateEnrolled) {
		this.dateEnrolled = dateEnrolled;
	}
	
	public Date getDateCompleted() {
		return dateCompleted;
	}
	
	public void setDateCompleted(Date dateCompleted) {
		this.dateCompleted = dateCompleted;
	}
	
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
