package org.openmrs;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.openmrs.obs.ComplexData;

/**
 * Stand-in of the host platform's observation: one answer to a concept for a person. Date, time
 * and datetime values share the one column value_datetime, as on the platform.
 */
@Entity
@Table(name = "obs")
public class Obs extends BaseOpenmrsData {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "obs_id")
	private Integer obsId;
	
	@ManyToOne
	@JoinColumn(name = "person_id")
	private Person person;
	
	@ManyToOne
	@JoinColumn(name = "concept_id")
	private Concept concept;
	
	@ManyToOne
	@JoinColumn(name = "encounter_id")
	private Encounter encounter;
	
	@Column(name = "order_id")
	private Integer orderId;
	
	@Column(name = "obs_datetime")
	private Date obsDatetime = new Date();
	
	@ManyToOne
	@JoinColumn(name = "location_id")
	private Location location;
	
	@Column(name = "value_datetime")
	private Date valueDatetime;
	
	@ManyToOne
	@JoinColumn(name = "value_coded")
	private Concept valueCoded;
	
	@Column(name = "value_numeric")
	private Double valueNumeric;
	
	@Column(name = "value_text")
	private String valueText;
	
	@Column(name = "value_complex")
	private String valueComplex;
	
	@Transient
	private ComplexData complexData;
	
	@Column(name = "comments")
	private String comment;
	
	public Obs() {
	}
	
	public Obs(Person person, Concept question, Date obsDatetime, Location location) {
		this.person = person;
		this.concept = question;
		this.obsDatetime = obsDatetime;
		this.location = location;
	}
	
	/** A copy of the obs without its id and uuid, as the platform makes when an obs is edited. */
	public static Obs newInstance(Obs obsToCopy) {
		// Unlike the platform's newInstance, this copy leaves the comment and the complex data
		// null.
		Obs copy = new Obs();
		copy.person = obsToCopy.person;
		copy.concept = obsToCopy.concept;
		copy.encounter = obsToCopy.encounter;
		copy.orderId = obsToCopy.orderId;
		copy.obsDatetime = obsToCopy.obsDatetime;
		copy.location = obsToCopy.location;
		copy.valueDatetime = obsToCopy.valueDatetime;
		copy.valueCoded = obsToCopy.valueCoded;
		copy.valueNumeric = obsToCopy.valueNumeric;
		copy.valueText = obsToCopy.valueText;
		copy.valueComplex = obsToCopy.valueComplex;
		return copy;
	}
	
	public Integer getId() {
		return obsId;
	}
	
	public void setId(Integer id) {
		this.obsId = id;
	}
	
	public Integer getObsId() {
		return obsId;
	}
	
	public Person getPerson() {
		return person;
	}
	
	public void setPerson(Person person) {
		this.person = person;
	}
	
	public Integer getPersonId() {
		return person == null ? null : person.getPersonId();
	}
	
	public Concept getConcept() {
		return concept;
	}
	
	public void setConcept(Concept concept) {
		this.concept = concept;
	}
	
	public Encounter getEncounter() {
		return encounter;
	}
	
	public void setEncounter(Encounter encounter) {
		this.encounter = encounter;
	}
	
	public Date getObsDatetime() {
		return obsDatetime;
	}
	
	public void setObsDatetime(Date obsDatetime) {
		this.obsDatetime = obsDatetime;
	}
	
	public Location getLocation() {
		return location;
	}
	
	public void setLocation(Location location) {
		this.location = location;
	}
	
	public Date getValueDatetime() {
		return valueDatetime;
	}
	
	public void setValueDatetime(Date valueDatetime) {
		this.valueDatetime = valueDatetime;
	}
	
	public Date getValueDate() {
		return valueDatetime;
	}
	
	public void setValueDate(Date valueDate) {
		this.valueDatetime = valueDate;
	}
	
	public Concept getValueCoded() {
		return valueCoded;
	}
	
	public void setValueCoded(Concept valueCoded) {
		this.valueCoded = valueCoded;
	}
	
	public Double getValueNumeric() {
		return valueNumeric;
	}
	
	public void setValueNumeric(Double valueNumeric) {
		this.valueNumeric = valueNumeric;
	}
	
	/** The complex value's reference, "title|uri". */
	public String getValueComplex() {
		return valueComplex;
	}
	
	public void setValueComplex(String valueComplex) {
		this.valueComplex = valueComplex;
	}
	
	public ComplexData getComplexData() {
		return complexData;
	}
	
	public void setComplexData(ComplexData complexData) {
		this.complexData = complexData;
	}
	
	public String getComment() {
		return comment;
	}
	
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	public String getValueText() {
		return valueText;
	}
	
	public void setValueText(String valueText) {
		this.valueText = valueText;
	}
}
