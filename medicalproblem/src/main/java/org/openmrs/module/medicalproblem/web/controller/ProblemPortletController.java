/*
 * Adds the problems of the patient already in the model under "patient" to the model as
 * "patientProblems", only when the current user holds both the "View Patients" and "View Problems"
 * privileges.
 */
package org.openmrs.module.medicalproblem.web.controller;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.openmrs.Patient;
import org.openmrs.api.context.Context;
import org.openmrs.module.medicalproblem.service.ProblemService;
import org.openmrs.web.controller.PortletController;

/**
 * "Show Problems" portlet.  Inserts the problems of the patient in the model
 *
 */
public class ProblemPortletController extends PortletController {
	
	/**
	 * @see org.openmrs.web.controller.PortletController#populateModel(javax.servlet.http.HttpServletRequest,
	 *      java.util.Map)
	 */
	protected void populateModel(HttpServletRequest request, Map<String, Object> model) {
		
		if (Context.hasPrivilege("View Patients")) {
			
			Patient patient = (Patient) model.get("patient");
			
			if (Context.hasPrivilege("View Problems")) {
				ProblemService problemService = Context.getService(ProblemService.class);
				// Without either privilege the model gets no "patientProblems" entry at all, so
				// the view must cope with its absence.
				model.put("patientProblems", problemService.getProblemsByPatient(patient));
			}
		}
	}
	
}
