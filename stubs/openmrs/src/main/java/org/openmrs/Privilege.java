package org.openmrs;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's privilege.
 */
@Entity
@Table(name = "privilege")
public class Privilege {
	
	@Id
	@Column(name = "privilege")
	private String privilege;
	
	@Column(name = "description")
	private String description;
	
	public Privilege() {
	}
	
	public Privilege(String privilege, String description) {
		this.privilege = privilege;
		this.description = description;
	}
	
	public String getPrivilege() {
		return privilege;
	}
}
