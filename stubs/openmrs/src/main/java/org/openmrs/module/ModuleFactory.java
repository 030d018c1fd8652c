package org.openmrs.module;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.openmrs.api.context.ServiceContext;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * Stand-in of the host platform's module loader: finds each module's config.xml on the classpath,
 * builds one Spring context from the core context and every moduleApplicationContext.xml, maps the
 * modules' entities and calls each module's activator.
 */
public class ModuleFactory {
	
	private static List<Module> modules;
	
	private static GenericXmlApplicationContext context;
	
	public static synchronized List<Module> getStartedModules() {
		if (modules == null) {
			try {
				modules = new ArrayList<>();
				Enumeration<URL> configs = ModuleFactory.class.getClassLoader().getResources("config.xml");
				while (configs.hasMoreElements()) {
					modules.add(new Module(configs.nextElement()));
				}
			}
			catch (Exception e) {
				throw new IllegalStateException("Cannot read the modules' config.xml", e);
			}
		}
		return Collections.unmodifiableList(modules);
	}
	
	/** Starts the host's Spring context and every module once; later calls return the modules. */
	public static synchronized List<Module> startModules() {
		if (context != null) {
			return getStartedModules();
		}
		context = new GenericXmlApplicationContext();
		ServiceContext.getInstance().setApplicationContext(context);
		context.load("classpath:applicationContext-service.xml", "classpath*:moduleApplicationContext.xml");
		context.refresh();
		for (Module module : getStartedModules()) {
			module.setStartResult(start(module));
		}
		return getStartedModules();
	}
	
	private static String start(Module module) {
		String activator = module.get("activator");
		if (activator == null) {
			return "started (no activator)";
		}
		try {
			Object instance = Class.forName(activator).getDeclaredConstructor().newInstance();
			((ModuleActivator) instance).started();
			return "started";
		}
		catch (Exception | LinkageError e) {
			return "failed: " + e;
		}
	}
	
	public static String[] getMappingFiles() {
		return collect("mappingFiles");
	}
	
	public static String[] getMappedPackages() {
		return collect("packagesWithMappedClasses");
	}
	
	private static String[] collect(String tag) {
		List<String> values = new ArrayList<>();
		for (Module module : getStartedModules()) {
			values.addAll(module.getAll(tag));
		}
		return values.toArray(new String[0]);
	}
}
