package org.openmrs;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's encounter type.
 */
@Entity
@Table(name = "encounter_type")
public class EncounterType extends BaseOpenmrsObject {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "encounter_type_id")
	private Integer encounterTypeId;
	
	@Column(name = "name")
	private String name;
	
	public EncounterType() {
	}
	
	/**
	 * The second argument sets the uuid here, while the platform's two-argument EncounterType
	 * constructor takes a name and a description.
	 */
	public EncounterType(String name, String uuid) {
		this.name = name;
		setUuid(uuid);
	}
	
	public Integer getId() {
		return encounterTypeId;
	}
	
	public void setId(Integer id) {
		this.encounterTypeId = id;
	}
	
	public Integer getEncounterTypeId() {
		return encounterTypeId;
	}
	
	public String getName() {
		return name;
	}
}
