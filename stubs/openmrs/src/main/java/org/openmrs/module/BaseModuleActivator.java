package org.openmrs.module;

/**
 * Stand-in of the host platform's activator base class, with empty callbacks.
 */
public abstract class BaseModuleActivator implements ModuleActivator {
	
	public void started() {
	}
	
	public void shutdown() {
	}
}
