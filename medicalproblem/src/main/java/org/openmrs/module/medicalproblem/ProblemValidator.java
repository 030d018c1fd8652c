package org.openmrs.module.medicalproblem;

import org.openmrs.Encounter;
import org.openmrs.Obs;
import org.openmrs.PatientProgram;
import org.springframework.validation.Errors;
import org.springframework.validation.ValidationUtils;
import org.springframework.validation.Validator;

/**
 * Validates the attributes on the Problem object
 */
public class ProblemValidator implements Validator {

	@SuppressWarnings("unchecked")
	public boolean supports(Class clazz) {
		// Also accepts subclasses of Problem.
		return Problem.class.isAssignableFrom(clazz);
	}

	/**
	 * Validates the given problem, rejecting any nonsensical values
	 * </br> - dateOpened/dateClosed (end date after start date)
	 * </br> - encounter's patient
	 * </br> - obs' person
	 * </br> - patient programs' patient
	 * </br> - known & required properties in Problem
	 */
	public void validate(Object obj, Errors errors) {
		// The caller must pass a Problem; any other type throws ClassCastException here.
		Problem prob = (Problem)obj;
		
		// Check for mandatory fields
       	ValidationUtils.rejectIfEmpty(errors, "concept", "Concept.noConceptSelected");

		ValidationUtils.rejectIfEmpty(errors, "patient", "error.null");
		ValidationUtils.rejectIfEmpty(errors, "dateOpened", "error.null");
		// voided is a Boolean, so a null value is rejected here.
		ValidationUtils.rejectIfEmpty(errors, "voided", "error.null");

		// Equal dates pass. Only an open date strictly after the close date fails, and the error
		// is recorded on both fields.
		if (prob.getDateOpened() != null && prob.getDateClosed() != null)
			if (prob.getDateOpened().after(prob.getDateClosed())) {
				errors.rejectValue("dateOpened", "medicalproblem.error.problem.date");
				errors.rejectValue("dateClosed", "medicalproblem.error.problem.date");
			}
		
		// One error is recorded per mismatched item, so "encounters", "obs" or "patientPrograms"
		// can each carry several errors. Each item must have a non-null patient or person.
		if (prob.getEncounters() != null)
			for (Encounter enc : prob.getEncounters())
				if (!enc.getPatient().equals(prob.getPatient()))
						errors.rejectValue("encounters", "medicalproblem.error.problem.encounterDifferentPatient");
				
		if (prob.getObs() != null)
			for (Obs obs : prob.getObs())
				if (!obs.getPerson().equals(prob.getPatient()))
						errors.rejectValue("obs", "medicalproblem.error.problem.obsDifferentPatient");
				
		if (prob.getPatientPrograms() != null)
			for (PatientProgram prog : prob.getPatientPrograms())
				if (!prog.getPatient().equals(prob.getPatient()))
						errors.rejectValue("patientPrograms", "medicalproblem.error.problem.programDifferentPatient");
		
	}

}
