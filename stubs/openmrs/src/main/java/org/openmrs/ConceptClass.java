package org.openmrs;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's concept class (diagnosis, test, drug, ...).
 */
@Entity
@Table(name = "concept_class")
public class ConceptClass extends BaseOpenmrsMetadata {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "concept_class_id")
	private Integer conceptClassId;
	
	public Integer getId() {
		return conceptClassId;
	}
	
	public void setId(Integer id) {
		this.conceptClassId = id;
	}
}
