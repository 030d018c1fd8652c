package org.openmrs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Stand-in of the host platform's encounter: a patient's visit of one type, with its obs.
 */
@Entity
@Table(name = "encounter")
@Inheritance(strategy = InheritanceType.JOINED)
public class Encounter extends BaseOpenmrsData {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "encounter_id")
	private Integer encounterId;
	
	@ManyToOne
	@JoinColumn(name = "encounter_type")
	private EncounterType encounterType;
	
	@ManyToOne
	@JoinColumn(name = "patient_id")
	private Patient patient;
	
	@ManyToOne
	@JoinColumn(name = "location_id")
	private Location location;
	
	@Column(name = "encounter_datetime")
	private Date encounterDatetime = new Date();
	
	@OneToMany(mappedBy = "encounter", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private Set<Obs> obs = new LinkedHashSet<>();
	
	public Encounter() {
	}
	
	public Encounter(Integer encounterId) {
		this.encounterId = encounterId;
	}
	
	public Integer getId() {
		return encounterId;
	}
	
	public void setId(Integer id) {
		this.encounterId = id;
	}
	
	public Integer getEncounterId() {
		return encounterId;
	}
	
	public void setEncounterId(Integer encounterId) {
		this.encounterId = encounterId;
	}
	
	public EncounterType getEncounterType() {
		return encounterType;
	}
	
	public void setEncounterType(EncounterType encounterType) {
		this.encounterType = encounterType;
	}
	
	public Patient getPatient() {
		return patient;
	}
	
	public void setPatient(Patient patient) {
		this.patient = patient;
	}
	
	public Location getLocation() {
		return location;
	}
	
	public void setLocation(Location location) {
		this.location = location;
	}
	
	public Date getEncounterDatetime() {
		return encounterDatetime;
	}
	
	public void setEncounterDatetime(Date encounterDatetime) {
		this.encounterDatetime = encounterDatetime;
	}
	
	/** The encounter's obs that are not voided. */
	public Set<Obs> getObs() {
		return getAllObs(false);
	}
	
	public Set<Obs> getAllObs(boolean includeVoided) {
		return obs.stream().filter(o -> includeVoided || !o.getVoided()).collect(Collectors.toCollection(LinkedHashSet::new));
	}
	
	/**
	 * Returns the same set as getAllObs. Unlike OpenMRS, this stub does not walk obs groups down
	 * to their members.
	 */
	public Set<Obs> getAllFlattenedObs(boolean includeVoided) {
		return getAllObs(includeVoided);
	}
	
	/** Adds the obs to this encounter, for this encounter's patient. */
	public void addObs(Obs observation) {
		// Unlike OpenMRS, this stub does not copy the encounter's datetime or location onto the
		// obs or its group members.
		observation.setEncounter(this);
		if (observation.getPerson() == null) {
			observation.setPerson(patient);
		}
		obs.add(observation);
	}
}
