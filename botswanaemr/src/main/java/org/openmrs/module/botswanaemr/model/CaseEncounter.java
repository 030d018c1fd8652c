/*
 * Hibernate entity for the case_encounter table, joining one case to one encounter of one patient.
 * Audit and void fields come from BaseOpenmrsData.
 */
package org.openmrs.module.botswanaemr.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

import org.openmrs.BaseOpenmrsData;
import org.openmrs.Encounter;
import org.openmrs.Patient;

/**
 * An encounter of a patient's case.
 */
@Entity
@Table(name = "case_encounter")
@Getter
@Setter
public class CaseEncounter extends BaseOpenmrsData {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "case_encounter_id")
	private Integer caseEncounterId;

	/**
	 * All three links are required (optional = false), so a row is not saved without its case,
	 * encounter and patient.
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "case_id")
	private Cases cases;

	@ManyToOne(optional = false)
	@JoinColumn(name = "encounter_id")
	private Encounter encounter;

	@ManyToOne(optional = false)
	@JoinColumn(name = "patient_id")
	private Patient patient;

	/**
	 * getId and setId map the base class's id onto the database-generated key column.
	 */
	@Override
	public Integer getId() {
		return caseEncounterId;
	}

	@Override
	public void setId(Integer id) {
		this.caseEncounterId = id;
	}
}
