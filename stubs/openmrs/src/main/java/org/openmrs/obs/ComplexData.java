package org.openmrs.obs;

/**
 * Stand-in of the host platform's complex obs value: a title and its data.
 */
public class ComplexData {
	
	private final String title;
	
	private final Object data;
	
	public ComplexData(String title, Object data) {
		this.title = title;
		this.data = data;
	}
	
	public String getTitle() {
		return title;
	}
	
	public Object getData() {
		return data;
	}
}
