package org.openmrs.api.impl;

import org.openmrs.Form;
import org.openmrs.api.FormService;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in of the host platform's form service on Hibernate.
 */
@Transactional
public class FormServiceImpl extends BaseDataService implements FormService {
	
	/** The first form with the name, or null. */
	@Transactional(readOnly = true)
	public Form getForm(String name) {
		return session().createQuery("from Form where name = :name order by formId", Form.class).setParameter("name", name)
		        .setMaxResults(1).uniqueResult();
	}
	
	@Transactional(readOnly = true)
	public Form getForm(Integer formId) {
		return session().get(Form.class, formId);
	}
	
	public Form saveForm(Form form) {
		return save(form);
	}
}
