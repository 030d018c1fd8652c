/*
 * Hibernate entity for the case_linkage table: a directed pair of cases, both required. Audit and
 * void fields come from BaseOpenmrsData.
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

/**
 * A link from one case to another.
 */
@Entity
@Table(name = "case_linkage")
@Getter
@Setter
public class CaseLinkage extends BaseOpenmrsData {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "case_linkage_id")
	private Integer caseLinkageId;

	@ManyToOne(optional = false)
	@JoinColumn(name = "case_id")
	private Cases cases;

	/**
	 * The second case of the pair. The module test links an open case to a voided one, and nothing
	 * here requires the linked case to be active.
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "linked_case_id")
	private Cases linkedCase;

	@Override
	public Integer getId() {
		return caseLinkageId;
	}

	@Override
	public void setId(Integer id) {
		this.caseLinkageId = id;
	}
}
