package org.openmrs.api;

import org.openmrs.Form;

/**
 * Stand-in of the host platform's form service.
 */
public interface FormService extends OpenmrsService {
	
	Form getForm(String name);
	
	Form getForm(Integer formId);
	
	Form saveForm(Form form);
}
