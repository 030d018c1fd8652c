package org.openmrs.module.rgccd;

/**
 * An immunization read from an entry of a CCD document: its name, code and date (yyyyMMdd).
 */
public class Immunization {
	
	private final String name;
	
	private final String code;
	
	private final String date;
	
	public Immunization(String name, String code, String date) {
		this.name = name;
		this.code = code;
		this.date = date;
	}
	
	public String getName() {
		return name;
	}
	
	public String getCode() {
		return code;
	}
	
	public String getDate() {
		return date;
	}
}
