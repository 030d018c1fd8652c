package org.openmrs.api.impl;

import org.openmrs.GlobalProperty;
import org.openmrs.api.AdministrationService;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in of the host platform's administration service on Hibernate.
 */
@Transactional(readOnly = true)
public class AdministrationServiceImpl extends BaseDataService implements AdministrationService {
	
	/** The property's stored value, or null when it is not set. */
	public String getGlobalProperty(String propertyName) {
		GlobalProperty property = session().get(GlobalProperty.class, propertyName);
		return property == null ? null : property.getPropertyValue();
	}
}
