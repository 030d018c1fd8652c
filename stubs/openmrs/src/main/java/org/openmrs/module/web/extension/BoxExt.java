package org.openmrs.module.web.extension;

import org.openmrs.module.Extension;

/**
 * Stand-in of the host platform's box extension: a titled portlet or content box.
 */
public abstract class BoxExt extends Extension {
	
	public abstract String getContent();
	
	public abstract String getPortletUrl();
	
	public abstract String getRequiredPrivilege();
	
	public abstract String getTitle();
}
