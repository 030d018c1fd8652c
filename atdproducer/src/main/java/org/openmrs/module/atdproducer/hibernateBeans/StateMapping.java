package org.openmrs.module.atdproducer.hibernateBeans;

import java.io.Serializable;

/**
 * One step in the state chain: the form merged for initialState, and the state that follows it.
 */
public class StateMapping implements Serializable {
										
	private Integer stateMappingId = null;
	/**
	 * createMergeXML unboxes this to int, so any mapping used for merging needs a non-null form
	 * id.
	 */
	private Integer formId = null;
	private String initialState = null;
	private String nextState = null;
	
	/**
	 * @return the stateMappingId
	 */
	public Integer getStateMappingId() {
		return stateMappingId;
	}
	/**
	 * @param stateMappingId the stateMappingId to set
	 */
	public void setStateMappingId(Integer stateMappingId) {
		this.stateMappingId = stateMappingId;
	}
	/**
	 * @return the formId
	 */
	public Integer getFormId() {
		return formId;
	}
	/**
	 * @param formId the formId to set
	 */
	public void setFormId(Integer formId) {
		this.formId = formId;
	}
	/**
	 * @return the initialState
	 */
	public String getInitialState() {
		return initialState;
	}
	/**
	 * @param initialState the initialState to set
	 */
	public void setInitialState(String initialState) {
		this.initialState = initialState;
	}
	/**
	 * @return the nextState
	 */
	public String getNextState() {
		return nextState;
	}
	/**
	 * @param nextState the nextState to set
	 */
	public void setNextState(String nextState) {
		this.nextState = nextState;
	}			
}
