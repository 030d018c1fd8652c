package org.openmrs.module.atdproducer.hibernateBeans;

import java.io.Serializable;

/*
 * Represent regions of consecutive time in which things happen
 */
public class Session implements Serializable {

	/**
	 * The id read back after saving groups the patient states recorded during one advised call.
	 */
	private Integer sessionId = null;
	
	/**
	 * @return the sessionId
	 */
	public Integer getSessionId() {
		return sessionId;
	}

	/**
	 * @param sessionId the sessionId to set
	 */
	public void setSessionId(Integer sessionId) {
		this.sessionId = sessionId;
	}
}
