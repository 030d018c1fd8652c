package org.openmrs;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's form field definition: a name and the concept it records.
 */
@Entity
@Table(name = "field")
public class Field extends BaseOpenmrsMetadata {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "field_id")
	private Integer fieldId;
	
	@ManyToOne
	@JoinColumn(name = "concept_id")
	private Concept concept;
	
	public Integer getId() {
		return fieldId;
	}
	
	public void setId(Integer id) {
		this.fieldId = id;
	}
	
	public Concept getConcept() {
		return concept;
	}
	
	public void setConcept(Concept concept) {
		this.concept = concept;
	}
}
