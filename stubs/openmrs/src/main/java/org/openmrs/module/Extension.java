package org.openmrs.module;

/**
 * Stand-in of the host platform's extension: a module's addition at a named point of a page.
 */
public abstract class Extension {
	
	public enum MEDIA_TYPE {
		html
	}
	
	public abstract MEDIA_TYPE getMediaType();
}
