package org.openmrs.module.web.extension;

import org.openmrs.module.Extension;

/**
 * Stand-in of the host platform's link extension.
 */
public abstract class LinkExt extends Extension {
	
	public abstract String getUrl();
	
	public abstract String getLabel();
	
	public String getRequiredPrivilege() {
		return null;
	}
}
