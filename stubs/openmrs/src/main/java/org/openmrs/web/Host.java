package org.openmrs.web;

import org.openmrs.module.Module;
import org.openmrs.module.ModuleFactory;

/**
 * Stand-in of the host platform's start: starts every module found on the classpath and serves
 * until stopped.
 */
public class Host {
	
	public static void main(String[] args) throws Exception {
		System.out.println("Modules found: " + ModuleFactory.getStartedModules().size());
		for (Module module : ModuleFactory.startModules()) {
			System.out.println(module.getModuleId() + ": " + module.getStartResult());
		}
		System.out.println("Host running; stop with Ctrl-C");
		Thread.currentThread().join();
	}
}
