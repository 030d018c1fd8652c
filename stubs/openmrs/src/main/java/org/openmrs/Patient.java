package org.openmrs;

import java.util.Date;

import javax.persistence.Access;
import javax.persistence.AccessType;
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
	
	/** The patient row's own copy of the person's voided flag, as the platform's patient table has. */
	@Access(AccessType.PROPERTY)
	@Column(name = "voided", nullable = false)
	protected Boolean getPatientVoided() {
		return getVoided();
	}
	
	protected void setPatientVoided(Boolean voided) {
	}
	
	/** The patient row's own copy of the person's creation date. */
	@Access(AccessType.PROPERTY)
	@Column(name = "date_created")
	protected Date getPatientDateCreated() {
		return getDateCreated();
	}
	
	protected void setPatientDateCreated(Date dateCreated) {
	}
	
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
