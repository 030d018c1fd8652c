/*
 * Declares the persistence operations for Problem records: lookup by id, listing all or filtered
 * problems, listing a patient's open problems, saving, and permanent deletion.
 */
package org.openmrs.module.medicalproblem.db;

import java.util.Date;
import java.util.List;

import org.openmrs.Concept;
import org.openmrs.Patient;
import org.openmrs.module.medicalproblem.Problem;

public interface ProblemDAO {
	
	public Problem getProblem(Integer problemId);
	
	public List<Problem> getAllProblems(Boolean includeVoided);

	public List<Problem> getProblems(Patient patient, Concept concept, Date openedFrom, Date closedTo, Boolean includeVoided);

	public List<Problem> getOpenProblemsByPatient(Patient patient);

	public Problem saveProblem(Problem problem);
	
	public void purgeProblem(Problem problem);
}
