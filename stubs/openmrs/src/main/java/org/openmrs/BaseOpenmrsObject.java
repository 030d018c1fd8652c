package org.openmrs;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * Stand-in of the host platform's base of every stored object: an id and a uuid.
 */
@MappedSuperclass
public abstract class BaseOpenmrsObject {
	
	@Column(name = "uuid", length = 38, unique = true, nullable = false)
	private String uuid = UUID.randomUUID().toString();
	
	public abstract Integer getId();
	
	public abstract void setId(Integer id);
	
	public String getUuid() {
		return uuid;
	}
	
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
