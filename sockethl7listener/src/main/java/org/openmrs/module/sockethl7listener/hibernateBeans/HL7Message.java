/*
 * A JPA entity for one row of sockethl7listener_hl7_message. The service in this document uses it
 * in two ways: saveMessageToDatabase ties a message to an encounter, and setHl7Message keys a
 * message by obs id and group id. Each row is then either marked processed or rewritten in place
 * with new text, states and error count.
 */
package org.openmrs.module.sockethl7listener.hibernateBeans;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.openmrs.Encounter;

/**
 * An HL7 message kept for an encounter, or for an obs and its group, with its processing state.
 */
@Entity
@Table(name = "sockethl7listener_hl7_message")
public class HL7Message {
	
	/**
	 * Filled by the identity column on insert, so it is null until the entity is first saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "hl7_message_id")
	private Integer hl7MessageId;
	
	@ManyToOne
	@JoinColumn(name = "encounter_id")
	private Encounter encounter;
	
	/**
	 * obsId and grpId together are the key that setHl7Message looks up through the DAO. A second
	 * call with the same pair updates that row and adds no new one.
	 */
	@Column(name = "obs_id")
	private Integer obsId;
	
	@Column(name = "grp_id")
	private Integer grpId;
	
	@Lob
	@Column(name = "message")
	private String message;
	
	/**
	 * A primitive on a not-null column, so a new message starts false. messageProcessed sets it to
	 * true on each message of its encounter.
	 */
	@Column(name = "processed", nullable = false)
	private boolean processed;
	
	/**
	 * Boxed, like conceptState and errorCount, so all three stay null for rows written by
	 * saveMessageToDatabase, which never sets them.
	 */
	@Column(name = "encounter_state")
	private Boolean encounterState;
	
	@Column(name = "concept_state")
	private Boolean conceptState;
	
	@Column(name = "error_count")
	private Integer errorCount;
	
	/**
	 * Stamped with the time the object is built, because the service never sets it.
	 */
	@Column(name = "date_created")
	private Date dateCreated = new Date();
	
	public Encounter getEncounter() {
		return encounter;
	}
	
	public void setEncounter(Encounter encounter) {
		this.encounter = encounter;
	}
	
	public Integer getObsId() {
		return obsId;
	}
	
	public void setObsId(Integer obsId) {
		this.obsId = obsId;
	}
	
	public Integer getGrpId() {
		return grpId;
	}
	
	public void setGrpId(Integer grpId) {
		this.grpId = grpId;
	}
	
	public String getMessage() {
		return message;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public boolean isProcessed() {
		return processed;
	}
	
	public void setProcessed(boolean processed) {
		this.processed = processed;
	}
	
	public Boolean getEncounterState() {
		return encounterState;
	}
	
	public void setEncounterState(Boolean encounterState) {
		this.encounterState = encounterState;
	}
	
	public Boolean getConceptState() {
		return conceptState;
	}
	
	public void setConceptState(Boolean conceptState) {
		this.conceptState = conceptState;
	}
	
	public Integer getErrorCount() {
		return errorCount;
	}
	
	public void setErrorCount(Integer errorCount) {
		this.errorCount = errorCount;
	}
}
