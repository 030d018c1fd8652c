package org.openmrs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's concept: a question or answer with its names.
 */
@Entity
@Table(name = "concept")
@Inheritance(strategy = InheritanceType.JOINED)
public class Concept extends BaseOpenmrsObject {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "concept_id")
	private Integer conceptId;
	
	@OneToMany(mappedBy = "concept", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private List<ConceptName> names = new ArrayList<>();
	
	@OneToMany(mappedBy = "concept", cascade = CascadeType.ALL)
	private Set<ConceptAnswer> answers = new LinkedHashSet<>();
	
	@ManyToOne
	@JoinColumn(name = "class_id")
	private ConceptClass conceptClass;
	
	public Concept() {
	}
	
	public Concept(String name, String uuid) {
		names.add(new ConceptName(this, name));
		setUuid(uuid);
	}
	
	public Integer getId() {
		return conceptId;
	}
	
	public void setId(Integer id) {
		this.conceptId = id;
	}
	
	public Integer getConceptId() {
		return conceptId;
	}
	
	public ConceptClass getConceptClass() {
		return conceptClass;
	}
	
	public void setConceptClass(ConceptClass conceptClass) {
		this.conceptClass = conceptClass;
	}
	
	public Collection<ConceptAnswer> getAnswers() {
		return answers;
	}
	
	/**
	 * OpenMRS skips a null answer and gives a sort weight. This stub throws NullPointerException
	 * on null and sets no weight.
	 */
	public void addAnswer(ConceptAnswer answer) {
		answer.setConcept(this);
		answers.add(answer);
	}
	
	/** The concept's name; names are not kept per locale here. */
	public ConceptName getBestName(Locale locale) {
		// The locale is ignored here. OpenMRS picks the name that best suits the locale.
		return getName();
	}
	
	/** The concept's first name, or null when it has none. */
	public ConceptName getName() {
		return names.isEmpty() ? null : names.get(0);
	}
}
