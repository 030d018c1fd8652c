package org.openmrs.module;

/**
 * Stand-in of the host platform's older module activator: the host calls {@link #startup()} when
 * the module starts.
 */
public interface Activator {
	
	void startup();
	
	void shutdown();
}
