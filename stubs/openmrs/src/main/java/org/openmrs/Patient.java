package org.openmrs;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's patient: a person with a patient row.
 */
@Entity
@Table(name = "patient")
@PrimaryKeyJoinColumn(name = "patient_id")
public class Patient extends Person {
	
	/** The patient row's key, for queries on patientId; the same as the person id. */
	@Column(name = "patient_id", insertable = false, updatable = false)
	private Integer patientId;
	
	public Integer getPatientId() {
		return getPersonId();
	}
	
	public void setPatientId(Integer patientId) {
		setPersonId(patientId);
	}
	
	public Person getPerson() {
		return this;
	}
}
