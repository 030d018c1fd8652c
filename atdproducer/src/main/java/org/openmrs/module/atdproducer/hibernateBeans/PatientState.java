/*
 * Holds one step of a patient's progress through a session: the state, the session it belongs to,
 * and when the state began and ended. Patient and session are kept as plain ids rather than entity
 * references, so reading them needs separate look-ups.
 */
package org.openmrs.module.atdproducer.hibernateBeans;

import java.io.Serializable;
import java.util.Date;

/**
 * A patient's stay in a state of a session, from its start to its end time.
 */
public class PatientState implements Serializable {
	
	/**
	 * Null until the first save; saveOrUpdate in HibernateATDDAO uses it to choose between insert
	 * and update.
	 */
	private Integer patientStateId = null;
	
	private Integer patientId = null;
	
	private String state = null;
	
	private Integer sessionId = null;
	
	private Date startTime = null;
	
	private Date endTime = null;
	
	public Integer getPatientStateId() {
		return patientStateId;
	}
	
	public void setPatientStateId(Integer patientStateId) {
		this.patientStateId = patientStateId;
	}
	
	public Integer getPatientId() {
		return patientId;
	}
	
	public void setPatientId(Integer patientId) {
		this.patientId = patientId;
	}
	
	public String getState() {
		return state;
	}
	
	public void setState(String state) {
		this.state = state;
	}
	
	public Integer getSessionId() {
		return sessionId;
	}
	
	public void setSessionId(Integer sessionId) {
		this.sessionId = sessionId;
	}
	
	public Date getStartTime() {
		return startTime;
	}
	
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	
	public Date getEndTime() {
		return endTime;
	}
	
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
}
