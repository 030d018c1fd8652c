package org.openmrs.module.botswanaemr.activator;

/**
 * Provides callbacks to the module life cycle
 */
public interface Initializer {
	
	/**
	 * Called when the module starts up
	 */
	public void started();
	
	/**
	 * Called when the module shuts down
	 */
	public void stopped();
}
