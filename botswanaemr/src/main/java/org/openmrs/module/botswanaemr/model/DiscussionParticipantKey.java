/*
 * Embeddable composite key that pairs a discussion id with a participant id, mapped to the
 * discussion_id and participant_id columns; it implements Serializable because JPA requires that
 * of embedded identifiers.
 */
package org.openmrs.module.botswanaemr.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class DiscussionParticipantKey implements Serializable{

	@Column(name = "discussion_id")
	Integer discussionId;

	@Column(name = "participant_id")
	Integer participantId;

	public Integer getDiscussionId() {
		return discussionId;
	}

	public void setDiscussionId(Integer discussionId) {
		this.discussionId = discussionId;
	}

	public Integer getParticipantId() {
		return participantId;
	}
	public void setParticipantId(Integer participantId) {
		this.participantId = participantId;
	}
}
