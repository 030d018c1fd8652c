package org.openmrs.module.web.extension;

import java.util.Map;

import org.openmrs.module.Extension;

/**
 * Stand-in of the host platform's administration-page section: a title and its links.
 */
public abstract class AdministrationSectionExt extends Extension {
	
	public abstract String getTitle();
	
	public abstract Map<String, String> getLinks();
	
	public String getRequiredPrivilege() {
		return null;
	}
}
