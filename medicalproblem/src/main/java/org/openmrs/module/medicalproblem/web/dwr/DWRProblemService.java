/*
 * Answers problem lookups for the Problem forms over DWR. findProblems turns a search text into a
 * Vector of ProblemListItem objects, or into a Vector holding one message string when the text is
 * empty, nothing matches or an error occurs. getProblem and getOpenProblems pass straight to
 * ProblemService, fetched from Context on each call.
 */
package org.openmrs.module.medicalproblem.web.dwr;

import java.util.List;
import java.util.Vector;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.openmrs.Patient;
import org.openmrs.api.context.Context;
import org.openmrs.module.medicalproblem.Problem;
import org.openmrs.module.medicalproblem.service.ProblemService;

/**
 * This class defines the DWR-AJAX methods used on the Problem view/edit forms
 * 
 */
public class DWRProblemService {
	
	private final Log log = LogFactory.getLog(this.getClass());
	
	/**
	 * Find Problems by problem id (numeric search value) or by patient identifier
	 */
	public Vector findProblems(String searchValue, boolean includeVoided) {
		Vector objectList = new Vector();
		try {
			ProblemService problemService = Context.getService(ProblemService.class);
			List<Problem> problems = new Vector<Problem>();
			// Null or empty input returns the message at once, before any lookup.
			if (searchValue == null || searchValue.equals("")) {
				objectList.add("Search phrase cannot be null");
				return objectList;
			}
			
			else if (searchValue.matches("\\d+")) {
				// An all-digit text such as "42" is read as a problem id; one too large for an int
				// throws, and the catch below turns that into an error message. Any other text,
				// such as "A12", is searched as a patient identifier.
				Problem problem = problemService.getProblem(Integer.valueOf(searchValue));
				if (problem != null && !(problem.isVoided() && includeVoided == false)) {
					problems.add(problem);
				}
			} else
				problems.addAll(problemService.getProblemsByPatientIdentifier(searchValue));
			
			if (problems.size() == 0) {
				// The search text is HTML-escaped because the message itself carries markup.
				objectList.add("No matches found for <b>" + StringEscapeUtils.escapeHtml(searchValue) + "</b>");
			}
			
			else {
				objectList = new Vector(problems.size());
				for (Problem problem : problems) {
					objectList.add(new ProblemListItem(problem));
				}
			}
		}
		catch (Exception e) {
			log.error("Error while searching for problems", e);
			objectList.add("Error while attempting to find problem - " + e.getMessage());
		}
		
		return objectList;
	}
	
	public List<Problem> getOpenProblems(Patient patient) {
		ProblemService problemService = Context.getService(ProblemService.class);
		return problemService.getOpenProblemsByPatient(patient);
	}
	
	public ProblemListItem getProblem(Integer id) {
		ProblemService problemService = Context.getService(ProblemService.class);
		Problem problem = problemService.getProblem(id);
		return problem == null ? null : new ProblemListItem(problem);
	}
}
