package org.openmrs.module;

/**
 * Stand-in of the host platform's module activator: the host calls {@link #started()} once every
 * module's context is up.
 */
public interface ModuleActivator {
	
	void started();
}
