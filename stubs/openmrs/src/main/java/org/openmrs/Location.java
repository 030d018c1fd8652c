package org.openmrs;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's location.
 */
@Entity
@Table(name = "location")
public class Location extends BaseOpenmrsObject {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "location_id")
	private Integer locationId;
	
	@Column(name = "name")
	private String name;
	
	public Integer getId() {
		return locationId;
	}
	
	public void setId(Integer id) {
		this.locationId = id;
	}
	
	public Integer getLocationId() {
		return locationId;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
}
