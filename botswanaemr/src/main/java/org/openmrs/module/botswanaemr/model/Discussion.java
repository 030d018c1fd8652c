/*
 * Hibernate entity for the discussion table: a required case and a free-text topic, with audit and
 * void fields from BaseOpenmrsData. Messages point back to it.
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
 * The discussion of a case.
 */
@Entity
@Table(name = "discussion")
@Getter
@Setter
public class Discussion extends BaseOpenmrsData {

	/**
	 * The database assigns the key on insert (IDENTITY), so it stays null until the row is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "discussion_id")
	private Integer discussionId;

	@ManyToOne(optional = false)
	@JoinColumn(name = "case_id")
	private Cases cases;

	@Column(name = "topic")
	private String topic;

	@Override
	public Integer getId() {
		return discussionId;
	}

	@Override
	public void setId(Integer id) {
		this.discussionId = id;
	}
}
