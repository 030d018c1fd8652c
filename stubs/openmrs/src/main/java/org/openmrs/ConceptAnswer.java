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
 * Stand-in of the host platform's concept answer: a concept allowed as an answer to a question.
 */
@Entity
@Table(name = "concept_answer")
public class ConceptAnswer {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "concept_answer_id")
	private Integer conceptAnswerId;
	
	@ManyToOne
	@JoinColumn(name = "concept_id")
	private Concept concept;
	
	@ManyToOne
	@JoinColumn(name = "answer_concept")
	private Concept answerConcept;
	
	public ConceptAnswer() {
	}
	
	public ConceptAnswer(Concept answerConcept) {
		this.answerConcept = answerConcept;
	}
	
	/**
	 * Package-private here but public in OpenMRS, so code outside org.openmrs can set it only
	 * through Concept.addAnswer.
	 */
	void setConcept(Concept concept) {
		this.concept = concept;
	}
	
	public Concept getAnswerConcept() {
		return answerConcept;
	}
}
