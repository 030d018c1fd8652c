/*
 * Hibernate entity for the discussion_message table: one text message under a required discussion,
 * with audit and void fields from BaseOpenmrsData.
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
 * A message of a discussion.
 */
@Entity
@Table(name = "discussion_message")
@Getter
@Setter
public class Message extends BaseOpenmrsData {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "message_id")
	private Integer messageId;

	@ManyToOne(optional = false)
	@JoinColumn(name = "discussion_id")
	private Discussion discussion;

	/**
	 * The message text is stored in a column also named message. The module test reads the
	 * messages back in the order they were saved.
	 */
	@Column(name = "message")
	private String message;

	@Override
	public Integer getId() {
		return messageId;
	}

	@Override
	public void setId(Integer id) {
		this.messageId = id;
	}
}
