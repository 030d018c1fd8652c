package org.openmrs.logic;

/**
 * Stand-in of the host platform's logic criteria: a token, optionally filtered to values containing
 * a text and limited to the last value.
 */
public class LogicCriteria {
	
	private final String token;
	
	private String contains;
	
	private boolean last;
	
	public LogicCriteria(String token) {
		this.token = token;
	}
	
	public LogicCriteria contains(String value) {
		this.contains = value;
		return this;
	}
	
	public LogicCriteria last() {
		this.last = true;
		return this;
	}
	
	public String getToken() {
		return token;
	}
	
	public String getContains() {
		return contains;
	}
	
	public boolean isLast() {
		return last;
	}
}
