package org.openmrs;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's order: what is ordered (a concept) for a patient in an
 * encounter; active from its activation until it is stopped. The filler (a lab) records its
 * progress as the fulfiller status.
 */
@Entity
@Table(name = "orders")
@Inheritance(strategy = InheritanceType.JOINED)
public class Order extends BaseOpenmrsData {
	
	public enum FulfillerStatus {
		RECEIVED, IN_PROGRESS, EXCEPTION, COMPLETED
	}
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "order_id")
	private Integer orderId;
	
	@ManyToOne
	@JoinColumn(name = "patient_id")
	private Patient patient;
	
	@ManyToOne
	@JoinColumn(name = "encounter_id")
	private Encounter encounter;
	
	@ManyToOne
	@JoinColumn(name = "concept_id")
	private Concept concept;
	
	/**
	 * This stub sets the activation date when the order is built; in OpenMRS it stays null until
	 * the order service saves the order and fills it in.
	 */
	@Column(name = "date_activated")
	private Date dateActivated = new Date();
	
	@Column(name = "date_stopped")
	private Date dateStopped;
	
	@Column(name = "fulfiller_status")
	private FulfillerStatus fulfillerStatus;
	
	public Integer getId() {
		return orderId;
	}
	
	public void setId(Integer id) {
		this.orderId = id;
	}
	
	public Integer getOrderId() {
		return orderId;
	}
	
	public Patient getPatient() {
		return patient;
	}
	
	public void setPatient(Patient patient) {
		this.patient = patient;
	}
	
	public Encounter getEncounter() {
		return encounter;
	}
	
	public void setEncounter(Encounter encounter) {
		this.encounter = encounter;
	}
	
	public Concept getConcept() {
		return concept;
	}
	
	public void setConcept(Concept concept) {
		this.concept = concept;
	}
	
	public Date getDateActivated() {
		return dateActivated;
	}
	
	public void setDateActivated(Date dateActivated) {
		this.dateActivated = dateActivated;
	}
	
	public Date getDateStopped() {
		return dateStopped;
	}
	
	public void setDateStopped(Date dateStopped) {
		this.dateStopped = dateStopped;
	}
	
	public FulfillerStatus getFulfillerStatus() {
		return fulfillerStatus;
	}
	
	public void setFulfillerStatus(FulfillerStatus fulfillerStatus) {
		this.fulfillerStatus = fulfillerStatus;
	}
}
