package org.openmrs.parameter;

import java.util.Collection;
import java.util.Date;

import org.openmrs.EncounterType;
import org.openmrs.Form;
import org.openmrs.Location;
import org.openmrs.Patient;
import org.openmrs.Provider;
import org.openmrs.Visit;
import org.openmrs.VisitType;

/**
 * Stand-in of the host platform's encounter search: the criteria the encounter service filters on
 * (patient, location, date range, encounter types, voided).
 */
public class EncounterSearchCriteria {
	
	final Patient patient;
	
	final Location location;
	
	final Date fromDate;
	
	final Date toDate;
	
	final Collection<EncounterType> encounterTypes;
	
	final boolean includeVoided;
	
	/**
	 * The dateChanged, enteredViaForms, providers, visitTypes and visits arguments are dropped and
	 * get no getters, unlike the platform's class, which keeps all eleven criteria.
	 */
	public EncounterSearchCriteria(Patient patient, Location location, Date fromDate, Date toDate, Date dateChanged,
	    Collection<Form> enteredViaForms, Collection<EncounterType> encounterTypes, Collection<Provider> providers,
	    Collection<VisitType> visitTypes, Collection<Visit> visits, boolean includeVoided) {
		this.patient = patient;
		this.location = location;
		this.fromDate = fromDate;
		this.toDate = toDate;
		this.encounterTypes = encounterTypes;
		this.includeVoided = includeVoided;
	}
	
	public Patient getPatient() {
		return patient;
	}
	
	public Location getLocation() {
		return location;
	}
	
	public Date getFromDate() {
		return fromDate;
	}
	
	public Date getToDate() {
		return toDate;
	}
	
	public Collection<EncounterType> getEncounterTypes() {
		return encounterTypes;
	}
	
	public boolean getIncludeVoided() {
		return includeVoided;
	}
}
