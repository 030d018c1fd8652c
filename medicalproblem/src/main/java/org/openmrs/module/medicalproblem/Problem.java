package org.openmrs.module.medicalproblem;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.openmrs.BaseOpenmrsData;
import org.openmrs.Concept;
import org.openmrs.Encounter;
import org.openmrs.Obs;
import org.openmrs.Patient;
import org.openmrs.PatientProgram;
import org.openmrs.api.context.Context;
import org.springframework.util.StringUtils;

/**
 * A problem.
 */
public class Problem extends BaseOpenmrsData {
	
	public static final long serialVersionUID = 1L;
	
	private Integer problemId;
	private Patient patient;
	private Concept concept;
	private String description;
	private Date dateOpened;
	private Date dateClosed;
	private Set<Encounter> encounters;
	private Set<PatientProgram> patientPrograms;
	private Set<Obs> obs;
	private Set<Problem> relatedProblems;
	
	/**
	 * Default constructor
	 */
	public Problem() {
	}
	
	/**
	 * Friendly constructor
	 * @param patient
	 * @param concept
	 * @param dateOpened
	 */
	public Problem(Patient patient, Concept concept, Date dateOpened) {
		this.patient = patient;
		this.concept = concept;
		this.dateOpened = dateOpened;
	}	
	
	/**
	 * Problems are equal only when both have ids and the ids match. A problem without an id is
	 * unequal to every object, itself included.
	 */
	public boolean equals(Object obj) {
        if (obj instanceof Problem) {
        	Problem other = (Problem) obj;
        	if (this.getProblemId() != null && other.getProblemId() != null) {
        		return this.getProblemId().equals(other.getProblemId());
        	}
        }
        return false;
    }

    /**
     * Uses the identity hash until an id is set, so the hash changes once the problem is saved.
     */
    public int hashCode() {
    	if (this.getProblemId() == null)
    		return super.hashCode();
    	else
    		return this.getProblemId().hashCode();
    }
	
	/**
	 * @return Problem id
	 */
	public Integer getProblemId() {
		return this.problemId;
	}
	
	/**
	 * @param problemId Problem id
	 */
	public void setProblemId(Integer problemId) {
		this.problemId = problemId;
	}
	
	/**
	 * @return Concept for the problem
	 */
	public Concept getConcept() { 
		return concept; 
	}
	
	/**
	 * @param concept Concept for the problem
	 */
	public void setConcept(Concept concept) { 
		this.concept = concept; 
	}
	
	/**
	 * @return Description of the problem
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * @param description Description of the problem
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * @return Date the Problem was opened
	 */
	public Date getDateOpened() {
		return dateOpened;
	}
	
	/**
	 * @param dateOpened Date the Problem was opened
	 */
	public void setDateOpened(Date dateOpened) {
		this.dateOpened = dateOpened;
	}
	
	/**
	 * @return Date the Problem was closed
	 */
	public Date getDateClosed() {
		return dateClosed;
	}
	
	/**
	 * @param dateClosed Date the Problem was closed
	 */
	public void setDateClosed(Date dateClosed) {
		this.dateClosed = dateClosed;
	}
	
	/**
	 * @return Encounters for the problem
	 */
	public Set<Encounter> getEncounters() { 
		return encounters; 
	}
	
	/**
	 * @param encounters Encounters for the problem
	 */
	public void setEncounters(Set<Encounter> encounters) { 
		this.encounters = encounters; 
	}
	
	/**
	 * Adds a encounter
	 * @param encounter
	 */
	public void addEncounter(Encounter encounter) {
		// The set is created even when the argument is null, so after any call the getter returns
		// a non-null set.
		if (getEncounters() == null) {
			this.encounters = new HashSet<Encounter>();
		}
		
		if (encounter == null)
			return;

		this.encounters.add(encounter);
	}
	
	/**
	 * Removes a encounter
	 * @param encounter
	 */
	public void removeEncounter(Encounter encounter) {
		if (getEncounters() == null)
			return;
		
		// Null or missing sets are ignored, so removing never creates a set.
		if (encounter == null)
			return;

		this.encounters.remove(encounter);
	}
	
	/**
	 * @return Patient programs for the problem
	 */
	public Set<PatientProgram> getPatientPrograms() { 
		return patientPrograms; 
	}
	
	/**
	 * @param patientPrograms Patient programs for the problem
	 */
	public void setPatientPrograms(Set<PatientProgram> patientPrograms) { 
		this.patientPrograms = patientPrograms; 
	}
	
	/**
	 * Adds a patient program
	 * @param patientProgram
	 */
	public void addPatientProgram(PatientProgram patientProgram) {
		if (getPatientPrograms() == null) {
			this.patientPrograms = new HashSet<PatientProgram>();
		}
		
		if (patientProgram == null)
			return;

		this.patientPrograms.add(patientProgram);
	}
	
	/**
	 * Removes a patient program
	 * @param patientProgram
	 */
	public void removePatientProgram(PatientProgram patientProgram) {
		if (getPatientPrograms() == null)
			return;
		
		if (patientProgram == null)
			return;

		this.patientPrograms.remove(patientProgram);
	}
	
	/**
	 * @return The obs created for this problem
	 */
	public Set<Obs> getObs() {
		return obs;
	}
	
	/**
	 * Sets the problem obs.
	 * @param obs The obs to set
	 */
	public void setObs(Set<Obs> obs) {
		this.obs = obs;
	}

	/**
	 * Adds an obs.
	 * @param obs The obs to add
	 */
	public void addObs(Obs obs) {
		// Unlike the other add methods, a null obs is not skipped and is stored in the set as is.
		if (getObs() == null)
			this.obs = new HashSet<Obs>();
		this.obs.add(obs);
	}
	
	/**
	 * Removes an obs.
	 * @param obs The obs to remove
	 */
	public void removeObs(Obs obs) {
		if (getObs() == null || obs == null)
			return;
		this.obs.remove(obs);
	}
	
	/**
	 * @return Related problems for the problem
	 */
	public Set<Problem> getRelatedProblems() { 
		return relatedProblems; 
	}
	
	/**
	 * @param relatedProblems Related problems for the problem
	 */
	public void setRelatedProblems(Set<Problem> relatedProblems) { 
		this.relatedProblems = relatedProblems; 
	}
	
	/**
	 * Adds a related problem
	 * @param problem
	 */
	public void addRelatedProblem(Problem problem) {
		if (getRelatedProblems() == null) {
			this.relatedProblems = new HashSet<Problem>();
		}
		
		if (problem == null)
			return;

		this.relatedProblems.add(problem);
	}
	
	/**
	 * Removes a related problem
	 * @param problem
	 */
	public void removeRelatedProblem(Problem problem) {
		if (getRelatedProblems() == null)
			return;
		
		if (problem == null)
			return;

		this.relatedProblems.remove(problem);
	}
	
	/**
	 * @return Patient for the problem
	 */
	public Patient getPatient() { 
		return patient; 
	}
	
	/**
	 * @param patient Patient for the problem
	 */
	public void setPatient(Patient patient) { 
		this.patient = patient; 
	}
	
	/**
	 * @return True if this problem has a handle to a "problem added" obs
	 */
	public Boolean hasProblemAddedObs() {
		// Reads the global property on every call, through getProblemAddedObs.
		return this.getProblemAddedObs() != null;
	}
	
	/**
	 * @return True if this problem has a handle to a "problem resolved" obs
	 */
	public Boolean hasProblemResolvedObs() {
		return this.getProblemResolvedObs() != null;
	}
	
	/**
	 * @return The matching obs with the concept corresponding to the "problem added" global property
	 */
	public Obs getProblemAddedObs() {
		// The global property holds a concept id as text. If it is missing or empty, no obs can
		// match, so this returns null.
		String problemAddedConceptId = Context.getAdministrationService().getGlobalProperty("medicalproblem.concept.problemAdded");
		if (!StringUtils.hasLength(problemAddedConceptId)) {
			return null;
		}
		if (getObs() != null) {
			for (Obs obs : this.getObs()) {
				// Integer.valueOf throws NumberFormatException if the property is not numeric.
				// Voided obs never match. If several obs match, which one is returned depends on
				// set iteration order.
				if (obs.getConcept().getConceptId().equals(Integer.valueOf(problemAddedConceptId)) && !obs.isVoided()) {
					return obs;
				}
			}
		}
		return null;
	}
	
	/**
	 * @return The matching obs with the concept corresponding to the "problem resolved" global property
	 */
	public Obs getProblemResolvedObs() {
		// Same rules as getProblemAddedObs, but keyed by the "problem resolved" property.
		String problemResolvedConceptId = Context.getAdministrationService().getGlobalProperty("medicalproblem.concept.problemResolved");
		if (!StringUtils.hasLength(problemResolvedConceptId)) {
			return null;
		}
		if (getObs() != null) {
			for (Obs obs : this.getObs()) {
				if (obs.getConcept().getConceptId().equals(Integer.valueOf(problemResolvedConceptId)) && !obs.isVoided()) {
					return obs;
				}
			}
		}
		return null;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Example: id 7, no dates, patient 3, two encounters, no obs or programs gives "Problem:
		// [7 (no DateOpened) (no DateClosed) 3 num Encounters: 2 (no Obs) (no Programs) ]", with a
		// trailing space before the bracket.
		String str = "";
		str += (problemId == null ? "(no ID) " : problemId.toString() + " ");
		str += (getDateOpened() == null ? "(no DateOpened) " : getDateOpened().toString() + " ");
		str += (getDateClosed() == null ? "(no DateClosed) " : getDateClosed().toString() + " ");
		str += (getPatient() == null ? "(no Patient) " : getPatient().getPatientId().toString() + " ");
		str += (getEncounters() == null ? "(no Encounters) " : "num Encounters: " + getEncounters().size() + " ");
		str += (getObs() == null ? "(no Obs) " : "num Obs: " + getObs().size() + " ");
		str += (getPatientPrograms() == null ? "(no Programs) " : "num Programs: " + getPatientPrograms().size() + " ");
		return "Problem: [" + str + "]";
	}

	/**
	 * Maps the generic id accessors onto problemId.
	 */
	public Integer getId() {
		return getProblemId();
	}

	public void setId(Integer id) {
		setProblemId(id);
	}
}
