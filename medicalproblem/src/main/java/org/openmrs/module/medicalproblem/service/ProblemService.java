package org.openmrs.module.medicalproblem.service;

import java.util.Date;
import java.util.List;

import org.openmrs.Concept;
import org.openmrs.Patient;
import org.openmrs.annotation.Authorized;
import org.openmrs.module.medicalproblem.Problem;
import org.openmrs.module.medicalproblem.db.ProblemDAO;
import org.springframework.transaction.annotation.Transactional;

/**
 * This service exposes module's core functionality. 
 * 
 */
@Transactional
public interface ProblemService {
	
	/**
	 * @param dao the DAO to set
	 */
	public void setProblemDAO(ProblemDAO dao);
	
	/**
	 * Saves the given problem in the database and adds business logic when the problem
	 * is saved. For example, based on the configuration of the problem, related obs may
	 * also be added/updated at the same time. 
	 * 
	 * @param problem
	 * @return the saved problem
	 */
	@Authorized({ "Edit Problems" })
	public Problem saveProblem(Problem problem);
	
	/**
	 * Returns a problem by its primary id.
	 * 
	 * @param problemId id of the problem
	 * @return the problem or null
	 */
	@Transactional(readOnly = true)
	@Authorized({ "View Problems" })
	public Problem getProblem(Integer problemId);
	
	/**
	 * Returns all of the Problems of the system.
	 * 
	 * @return The list of all Problems of the system 
	 */
	@Transactional(readOnly = true)
	@Authorized({ "View Problems" })
	public List<Problem> getAllProblems(Boolean includeVoided);
	
	/**
	 * Returns the Problems matching the given patient, concept and open date range.
	 * 
	 * @return The list of matching Problems
	 */
	@Authorized({ "View Problems" })
	public List<Problem> getProblems(Patient patient, Concept concept, Date minOpenDate, Date maxOpenDate, Boolean includeVoided);
	
    /**
     * Get all problems for a patient by a patient's identifier, used for searching
     *
     * @param identifier the patient identifier (not null)
     * */
	@Transactional(readOnly = true)
	@Authorized({ "View Problems" })
    public List<Problem> getProblemsByPatientIdentifier(String identifier);
	
	/**
	 * Get all problems for a patient.
	 * 
	 * @param patient the patient (not null)
	 * @return a list of Problems
	 */
	@Transactional(readOnly = true)
	@Authorized({ "View Problems" })
	public List<Problem> getProblemsByPatient(Patient patient);	
	
	/**
	 * Get all open problems for a patient.
	 *
	 * @param patient the patient (not null)
	 * @return a list of Problems
	 */
	@Transactional(readOnly = true)
	@Authorized({ "View Problems" })
	public List<Problem> getOpenProblemsByPatient(Patient patient);
	
	/**
	 * Get all problems with that concept
	 * 
	 * @param concept the concept (not null)
	 * @return a list of Problems
	 */
	@Transactional(readOnly = true)
	@Authorized({ "View Problems" })
	public List<Problem> getProblemsByConcept(Concept concept);	
	
	/**
	 * Purge the given problem from the database.
	 * 
	 * @param problem problem to purge (not null)
	 */
	@Authorized({ "Purge Problems" })
	public void purgeProblem(Problem problem);
	
	/**
	 * Voids the given problem in the database, by setting the following four fields of Problem to the following:<br>
	 *	<ul><li>problem.setVoided(true)</li>
	 *	<li>problem.setVoidedBy(Context.getAuthenticatedUser())</li>
	 *	<li>problem.setDateVoided(new Date())</li>
	 *	<li>problem.setVoidReason(reason)</li></ul>
	 * @param problem the problem to be voided
	 * @param reason the reason the user is voiding the problem (not null)
	 * @return the voided problem
	 */
	@Authorized({ "Edit Problems" })
	public Problem voidProblem(Problem problem, String reason);
		
	/**
	 * Marks the given problem as not voided by setting voided to false and removing voidedBy, dateVoided, and voidReason.
	 * 
	 * @param problem the problem to be unvoided
	 * @return the unvoided problem
	 */
	@Authorized({ "Edit Problems" })
	public Problem unvoidProblem(Problem problem);
	
}
