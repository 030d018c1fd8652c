package org.openmrs.web.controller;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.openmrs.api.context.Context;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

/**
 * Stand-in of the host platform's portlet controller: puts the patient named by the request
 * (attribute org.openmrs.portlet.patientId or parameter patientId) into the model, lets the
 * subclass fill the model, and renders the view named by the portlet's path, with the model as
 * "model".
 */
public class PortletController implements Controller {
	
	public ModelAndView handleRequest(HttpServletRequest request, HttpServletResponse response) {
		Map<String, Object> model = new HashMap<>();
		Object patientId = request.getAttribute("org.openmrs.portlet.patientId");
		if (patientId == null) {
			patientId = request.getParameter("patientId");
		}
		if (patientId != null) {
			model.put("patient", Context.getPatientService().getPatient(Integer.valueOf(patientId.toString())));
		}
		populateModel(request, model);
		String path = request.getServletPath();
		return new ModelAndView(path.substring(1, path.lastIndexOf('.')), "model", model);
	}
	
	protected void populateModel(HttpServletRequest request, Map<String, Object> model) {
	}
}
