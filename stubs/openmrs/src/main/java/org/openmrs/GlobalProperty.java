package org.openmrs;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's global property: a named setting stored in the database.
 */
@Entity
@Table(name = "global_property")
public class GlobalProperty {
	
	@Id
	@Column(name = "property")
	private String property;
	
	@Column(name = "property_value", length = 4000)
	private String propertyValue;
	
	public GlobalProperty() {
	}
	
	public GlobalProperty(String property, String propertyValue) {
		this.property = property;
		this.propertyValue = propertyValue;
	}
	
	public String getPropertyValue() {
		return propertyValue;
	}
}
