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
 * Stand-in of the host platform's concept name.
 */
@Entity
@Table(name = "concept_name")
public class ConceptName {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "concept_name_id")
	private Integer conceptNameId;
	
	@ManyToOne
	@JoinColumn(name = "concept_id")
	private Concept concept;
	
	@Column(name = "name", nullable = false)
	private String name;
	
	public ConceptName() {
	}
	
	/**
	 * Unlike OpenMRS's ConceptName(name, Locale), this stub keeps no locale.
	 */
	public ConceptName(Concept concept, String name) {
		this.concept = concept;
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
}
