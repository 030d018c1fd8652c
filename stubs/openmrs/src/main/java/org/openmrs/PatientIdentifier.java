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
 * Stand-in of the host platform's patient identifier (record number).
 */
@Entity
@Table(name = "patient_identifier")
public class PatientIdentifier {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "patient_identifier_id")
	private Integer patientIdentifierId;
	
	@ManyToOne
	@JoinColumn(name = "patient_id")
	private Patient patient;
	
	@Column(name = "identifier")
	private String identifier;
	
	public PatientIdentifier() {
	}
	
	/**
	 * This constructor takes the patient and the identifier; the platform's takes the identifier,
	 * its type and a location.
	 */
	public PatientIdentifier(Patient patient, String identifier) {
		this.patient = patient;
		this.identifier = identifier;
	}
	
	public Patient getPatient() {
		return patient;
	}
	
	public String getIdentifier() {
		return identifier;
	}
}
