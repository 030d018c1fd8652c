package org.openmrs.module.medicalproblem.impl;

import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.openmrs.Concept;
import org.openmrs.ConceptAnswer;
import org.openmrs.Encounter;
import org.openmrs.Obs;
import org.openmrs.Patient;
import org.openmrs.PatientProgram;
import org.openmrs.User;
import org.openmrs.api.APIException;
import org.openmrs.api.context.Context;
import org.openmrs.module.medicalproblem.Problem;
import org.openmrs.module.medicalproblem.db.ProblemDAO;
import org.openmrs.module.medicalproblem.service.ProblemService;
import org.springframework.util.StringUtils;

/**
 * This class is an implementation of the ProblemService.
 * 
 */
public class ProblemServiceImpl implements ProblemService {
	
	/**
	 * All reads and writes go through this DAO, so setProblemDAO must be called before any other
	 * method.
	 */
	private ProblemDAO dao;

	/**
	 * @see org.openmrs.module.medicalproblem.service.ProblemService#setProblemDAO(org.openmrs.module.medicalproblem.db.ProblemDAO)
	 */
	public void setProblemDAO(ProblemDAO dao) {
		this.dao = dao;
	}

	/**
	 * @see org.openmrs.module.medicalproblem.service.ProblemService#saveProblem(Problem).
	 * Prior to saving to the database this method adds additional business logic including:
	 * <ul><li>populate creator and date created if they are null</li>
	 * <li>populate changedBy and dateChanged if problemId is not null</li>
	 * <li>verify the dateClosed is after the dateOpened</li>
	 * <li>add/void problem corresponding obs based on changes made to the problem</li></ul>
	 */
	public Problem saveProblem(Problem problem) {
		// One timestamp serves both the created and changed fields, so a single save never records
		// two different times.
		Date now = new Date();
		User user = Context.getAuthenticatedUser();
		
		// adds creator and date created
		if (null == problem.getDateCreated()) {
			problem.setDateCreated(now);
		}
		// Creator and date created are only filled when missing, so values already present are
		// kept on updates.
		if (null == problem.getCreator()) {
			problem.setCreator(user);
		}
		
		// adds changed by and date changed
		if (null != problem.getProblemId()) {
			problem.setDateChanged(now);
			problem.setChangedBy(user);
		}
		
		// verifies date closed is not before date opened
		if (problem.getDateClosed() != null && problem.getDateClosed().before(problem.getDateOpened())) {
			throw new APIException("medicalproblem.error.problem.date");
		}
		
		// updates problem corresponding obs based on changes made to problem
		if ("1".equals(Context.getAdministrationService().getGlobalProperty("medicalproblem.concept.syncWithActiveLists"))) {
			syncWithActiveList(problem);
		}
		
		// verify the related problems are for the same patient
		if (problem.getRelatedProblems() != null) {
			// The first mismatch in any of these loops throws, and dao.saveProblem is never
			// reached.
			for (Problem relatedProblem : problem.getRelatedProblems()) {
				if (!relatedProblem.getPatient().equals(problem.getPatient())) {
					throw new APIException("medicalproblem.error.problem.relatedProgramDifferentPatient");
				}
			}
		}
		
		// verify the encounters are for the same patient
		if (problem.getEncounters() != null) {
			for (Encounter encounter : problem.getEncounters()) {
				if (!encounter.getPatient().equals(problem.getPatient())) {
					throw new APIException("medicalproblem.error.problem.encounterDifferentPatient");
				}
			}
		}
		
		// verify the obs are for the same patient
		if (problem.getObs() != null) {
			for (Obs obs : problem.getObs()) {
				// Obs carry a Person rather than a Patient, so the comparison uses getPerson.
				if (!obs.getPerson().equals(problem.getPatient())) {
					throw new APIException("medicalproblem.error.problem.obsDifferentPatient");
				}
			}
		}
		
		// verify the related programs are for the same patient
		if (problem.getPatientPrograms() != null) {
			for (PatientProgram program : problem.getPatientPrograms()) {
				if (!program.getPatient().equals(problem.getPatient())) {
					throw new APIException("medicalproblem.error.problem.programDifferentPatient");
				}
			}
		}
		
		return dao.saveProblem(problem);
	}

	/**
	 * @see org.openmrs.module.medicalproblem.service.ProblemService#getProblem(java.lang.Integer)
	 */
	public Problem getProblem(Integer problemId) {
		// A null id returns null without touching the DAO.
		if (null == problemId)
			return null;
		return dao.getProblem(problemId);
	}

	/**
	 * @see org.openmrs.module.medicalproblem.service.ProblemService#getAllProblems(java.lang.Boolean)
	 */
	public List<Problem> getAllProblems(Boolean includeVoided) {
		return dao.getAllProblems(includeVoided);
	}

	/**
	 * @see org.openmrs.module.medicalproblem.service.ProblemService#getProblems(org.openmrs.Patient, org.openmrs.Concept, java.util.Date, java.util.Date, java.lang.Boolean)
	 */
	public List<Problem> getProblems(Patient patient, Concept concept, Date startDate, Date endDate, Boolean includeVoided) {
		return dao.getProblems(patient, concept, startDate, endDate, includeVoided);
	}
	
    /**
	 * @see org.openmrs.module.medicalproblem.service.ProblemService#getProblemsByPatientIdentifier(java.lang.String)
	 */
	public List<Problem> getProblemsByPatientIdentifier(String identifier) {
		// This collects problems from every patient matching the identifier. No match yields an
		// empty list.
		List<Problem> ret = new Vector<Problem>();
    	
    	List<Patient> patients = Context.getPatientService().getPatients(null, identifier, null, true);
    	
    	for (Patient patient : patients) {
    		// Voided problems are left out, because getProblemsByPatient passes false for
    		// includeVoided.
    		ret.addAll(getProblemsByPatient(patient));
    	}
    	
    	return ret; 
	}
	
	/**
	 * @see org.openmrs.module.medicalproblem.service.ProblemService#getProblemsByPatient(org.openmrs.Patient)
	 */
	public List<Problem> getProblemsByPatient(Patient patient) {
		return dao.getProblems(patient, null, null, null, false);
	}
	
	/**
	 * @see org.openmrs.module.medicalproblem.service.ProblemService#getOpenProblemsByPatient(org.openmrs.Patient)
	 */
	public List<Problem> getOpenProblemsByPatient(Patient patient) {
		return dao.getOpenProblemsByPatient(patient);
	}
	
	/**
	 * @see org.openmrs.module.medicalproblem.service.ProblemService#getProblemsByConcept(org.openmrs.Concept)
	 */
	public List<Problem> getProblemsByConcept(Concept concept) {
		return dao.getProblems(null, concept, null, null, false);
	}
	
	/**
	 * @see org.openmrs.module.medicalproblem.service.ProblemService#purgeProblem(Problem)
	 */
	public void purgeProblem(Problem problem) {
		dao.purgeProblem(problem);
	}
	
	/**
	 * @see org.openmrs.module.medicalproblem.service.ProblemService#voidProblem(Problem, String)
	 */
	public Problem voidProblem(Problem problem, String reason) {
		// The fields are set before saving, so the passed object stays marked voided even if
		// saveProblem throws. Saving reruns every check and the active-list sync.
		problem.setVoided(true);
		problem.setVoidedBy(Context.getAuthenticatedUser());
		problem.setDateVoided(new Date());
		problem.setVoidReason(reason);
		return this.saveProblem(problem);	
		
	}
	
	/**
	 * @see org.openmrs.module.medicalproblem.service.ProblemService#unvoidProblem(Problem)
	 */
	public Problem unvoidProblem(Problem problem) {
		// All four void fields are cleared, then the problem goes through saveProblem, so the same
		// checks and the sync apply.
		problem.setVoided(false);
		problem.setVoidedBy(null);
		problem.setDateVoided(null);
		problem.setVoidReason(null);
		
		return this.saveProblem(problem);
	}
	
	/**
	 * Creates specially configured obs corresponding to the problem. The coded value of 
	 * these corresponding obs are the concept of the problem. The concepts of these obs
	 * are configured by the global properties <code>medicalproblem.concept.problemAdded</code>
	 * and <code>medicalproblem.concept.problemResolved</code>.
	 * 
	 * An obs is only created if the problem's concept is one of the answers of the configured
	 * concept. If the problem's open or close date changes, the corresponding obs is updated.
	 * If the problem is no longer closed, the problem resolved obs is voided.
	 * 
	 * This functionality is used when the global property
	 * <code>medicalproblem.concept.syncWithActiveLists</code> is set to "1".
	 *  
	 * @param problem
	 * @see #saveProblem(Problem)
	 */
	private void syncWithActiveList(Problem problem) {
		try {
		// These proxy privileges let the sync read settings, concepts and locations and edit obs
		// for users who lack them. The finally block removes them whether or not the sync throws.
		Context.addProxyPrivilege("View Global Properties");
		Context.addProxyPrivilege("View Concepts");
		Context.addProxyPrivilege("View Observations");
		Context.addProxyPrivilege("Edit Observations");
		Context.addProxyPrivilege("View Locations");
		
		String problemAddedIdS = Context.getAdministrationService().getGlobalProperty("medicalproblem.concept.problemAdded");
		String problemResolvedIdS = Context.getAdministrationService().getGlobalProperty("medicalproblem.concept.problemResolved");
		
		Concept problemAddedConcept = null;
		Concept problemResolvedConcept = null;
		
		if (StringUtils.hasLength(problemAddedIdS)) {
			// A non-numeric property value makes Integer.valueOf throw. An empty or absent value
			// leaves the concept null and skips that half of the sync.
			problemAddedConcept = Context.getConceptService().getConcept(Integer.valueOf(problemAddedIdS));
		}
		
		if (StringUtils.hasLength(problemResolvedIdS)) {
			problemResolvedConcept = Context.getConceptService().getConcept(Integer.valueOf(problemResolvedIdS));
		}
		
		
		// TODO analzye the current functionality and the validity of it - does an issue arise if multiple users are editing the same episode at the same time? how does one know if a new obs has been created or not?
		// TODO verify that the obs date created and obs date opened are indeed the same
		// TODO handle checking if there are multiple obs for the same problem --> something went wrong in the database --> give an appropriate error message
		
		// TODO if the coded value of either obs changes (or is deleted), the obs should be voided and new obs created
		if (problemAddedConcept != null) {
			// An existing added obs is only moved to the new open date. It is never recreated
			// here.
			Obs problemAddedObs = problem.getProblemAddedObs();
			if (problemAddedObs != null) {
				// the problem opened date has been changed so update the corresponding obs
				if (problemAddedObs.getObsDatetime().getTime() != problem.getDateOpened().getTime()) {
					problemAddedObs.setObsDatetime(problem.getDateOpened());
					// The returned obs is added so the problem links to the saved copy.
					Obs replacementObs = Context.getObsService().saveObs(problemAddedObs, "Automatically voided by ProblemService");
					problem.addObs(replacementObs);
				}	
			}
			else {
				// An obs is created only when the problem's concept is one of the configured
				// concept's answers. With no match, nothing is created.
				for (ConceptAnswer possibleCodedValue : problemAddedConcept.getAnswers()) {
					if (possibleCodedValue.getAnswerConcept().equals(problem.getConcept())) {
						// found problem in the list of possible coded values for the problem added concept
						Obs obsToBeCreated = new Obs(problem.getPatient(), problemAddedConcept, problem.getDateOpened(), null);
						obsToBeCreated.setValueCoded(problem.getConcept());
						obsToBeCreated.setLocation(Context.getLocationService().getDefaultLocation());
						obsToBeCreated.setCreator(Context.getUserService().getUser(1));
						obsToBeCreated.setComment("Automatically added by ProblemService");
						problem.addObs(obsToBeCreated);
						Context.getObsService().saveObs(obsToBeCreated, null);
					}
				}
			}
		}
		
		
		// TODO if the coded value of either obs changes (or is deleted), the obs should be voided and new obs created
		if (problemResolvedConcept != null) {
			Obs problemResolvedObs = problem.getProblemResolvedObs();
			// A set close date creates or moves the resolved obs. A null close date means the
			// problem is open again, so any existing resolved obs is voided.
			if (problem.getDateClosed() != null) {
				if (problemResolvedObs != null) {
					// the problem closed date has been changed so update the corresponding obs
					if (problemResolvedObs.getObsDatetime().getTime() != problem.getDateClosed().getTime()) {
						problemResolvedObs.setObsDatetime(problem.getDateClosed());
						Obs replacementObs = Context.getObsService().saveObs(problemResolvedObs, "Automatically voided by ProblemService");
						problem.addObs(replacementObs);
					}
				}
				else {
					for (ConceptAnswer possibleCodedValue : problemResolvedConcept.getAnswers()) {
						if (possibleCodedValue.getAnswerConcept().equals(problem.getConcept())) {
							// found problem in the list of possible coded values for the problem resolved concept
							Obs obsToBeCreated = new Obs(problem.getPatient(), problemResolvedConcept, problem.getDateClosed(), null);
							obsToBeCreated.setValueCoded(problem.getConcept());
							obsToBeCreated.setLocation(Context.getLocationService().getDefaultLocation());
							obsToBeCreated.setCreator(Context.getUserService().getUser(1));
							obsToBeCreated.setComment("Automatically added by ProblemService");
							problem.addObs(obsToBeCreated);
							Context.getObsService().saveObs(obsToBeCreated, null);
						}
					}
				}
			}
			else {
				if (problemResolvedObs != null) {
					Context.getObsService().voidObs(problemResolvedObs, "Automatically voided by ProblemService");
				}
			}
			
		}
		}
		finally {
			// This list must stay in step with the privileges added at the start of the method.
			Context.removeProxyPrivilege("View Global Properties");
			Context.removeProxyPrivilege("View Concepts");
			Context.removeProxyPrivilege("View Observations");
			Context.removeProxyPrivilege("Edit Observations");
			Context.removeProxyPrivilege("View Locations");
		}
	}
	
}
