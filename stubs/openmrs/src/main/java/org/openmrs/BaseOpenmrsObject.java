package org.openmrs;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * Stand-in of the host platform's base of every stored object: an id and a uuid, which gives its equality.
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
	
	/** Stored objects are equal when their uuids are (read through getUuid, so proxies compare right). */
	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof BaseOpenmrsObject && getUuid() != null
		        && getUuid().equals(((BaseOpenmrsObject) other).getUuid());
	}
	
	@Override
	public int hashCode() {
		return getUuid() == null ? super.hashCode() : getUuid().hashCode();
	}
}
