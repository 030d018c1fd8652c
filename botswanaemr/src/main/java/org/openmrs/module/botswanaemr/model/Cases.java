/*
 * Hibernate entity for the cases table: a required patient plus free-text status and description,
 * with audit and void fields from BaseOpenmrsData. Case encounters, linkages and discussions point
 * back to it.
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
import org.openmrs.Patient;

/**
 * A patient's case: its status and description.
 */
@Entity
@Table(name = "cases")
@Getter
@Setter
public class Cases extends BaseOpenmrsData {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "case_id")
	private Integer caseId;

	@ManyToOne(optional = false)
	@JoinColumn(name = "patient_id")
	private Patient patient;

	/**
	 * Plain text with no fixed set of values; the module test uses "OPEN".
	 */
	@Column(name = "status")
	private String status;

	@Column(name = "description")
	private String description;

	@Override
	public Integer getId() {
		return caseId;
	}

	@Override
	public void setId(Integer id) {
		this.caseId = id;
	}
}
