package org.openmrs.module.web.extension;

import org.openmrs.module.Extension;

/**
 * Stand-in of the host platform's patient-dashboard tab: a portlet shown in a tab.
 */
public abstract class PatientDashboardTabExt extends Extension {
	
	public abstract String getPortletUrl();
	
	public abstract String getRequiredPrivilege();
	
	public abstract String getTabId();
	
	public abstract String getTabName();
}
