package org.openmrs.module;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.aopalliance.aop.Advice;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.openmrs.GlobalProperty;
import org.openmrs.User;
import org.openmrs.api.context.Context;
import org.openmrs.api.context.ServiceContext;
import org.springframework.aop.Advisor;
import org.springframework.aop.framework.Advised;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in of the host platform's module loader: finds each module's config.xml on the classpath,
 * builds one Spring context from the core context and every moduleApplicationContext.xml, maps the
 * modules' entities and calls each module's activator.
 */
public class ModuleFactory {
	
	private static List<Module> modules;
	
	private static GenericXmlApplicationContext context;
	
	public static synchronized List<Module> getStartedModules() {
		// Every module whose config.xml is found on the classpath is listed, even one whose
		// activator failed, whereas the platform lists only the modules that started.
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
		storeAdminAndGlobalProperties();
		for (Module module : getStartedModules()) {
			for (Element advice : module.getElements("advice")) {
				addAdvice(text(advice, "point"), text(advice, "class"));
			}
		}
		for (Module module : getStartedModules()) {
			module.setStartResult(start(module));
		}
		return getStartedModules();
	}
	
	public static String text(Element parent, String tag) {
		return parent.getElementsByTagName(tag).item(0).getTextContent().trim();
	}
	
	/** Adds the advice (an Advisor or an Advice) to the proxy of the service named by point. */
	private static void addAdvice(String point, String adviceClass) {
		try {
			Advised service = (Advised) Context.<Object> getService(Class.forName(point));
			Object advice = Class.forName(adviceClass).getDeclaredConstructor().newInstance();
			context.getAutowireCapableBeanFactory().autowireBean(advice);
			if (advice instanceof Advisor) {
				service.addAdvisor((Advisor) advice);
			} else {
				service.addAdvice((Advice) advice);
			}
		}
		catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot add advice " + adviceClass + " to " + point, e);
		}
	}
	
	/** Stores the admin user and each declared global property that is not stored yet. */
	private static void storeAdminAndGlobalProperties() {
		try (Session session = context.getBean(SessionFactory.class).openSession()) {
			Transaction tx = session.beginTransaction();
			if (session.get(User.class, Context.getAuthenticatedUser().getUserId()) == null) {
				session.save(Context.getAuthenticatedUser());
			}
			for (Module module : getStartedModules()) {
				for (Element property : module.getElements("globalProperty")) {
					String name = text(property, "property");
					NodeList value = property.getElementsByTagName("defaultValue");
					if (session.get(GlobalProperty.class, name) == null) {
						session.save(new GlobalProperty(name, value.getLength() == 0 ? null : value.item(0).getTextContent().trim()));
					}
				}
			}
			tx.commit();
		}
	}
	
	private static String start(Module module) {
		String activator = module.get("activator");
		if (activator == null) {
			return "started (no activator)";
		}
		try {
			// Only startup() or started() is called here, while the platform also calls the
			// activator's other hooks, such as willStart and contextRefreshed, around the start.
			Object instance = Class.forName(activator).getDeclaredConstructor().newInstance();
			if (instance instanceof Activator) {
				((Activator) instance).startup();
			} else {
				((ModuleActivator) instance).started();
			}
			return "started";
		}
		catch (Exception | LinkageError e) {
			// A failing activator only leaves a "failed: ..." result, and the module's beans stay
			// in the shared context, whereas the platform stops such a module and records its
			// startup error.
			return "failed: " + e;
		}
	}
	
	/** A new instance of each extension the modules declare at the point. */
	public static List<Extension> getExtensions(String pointId) {
		List<Extension> extensions = new ArrayList<>();
		for (Module module : getStartedModules()) {
			for (Element extension : module.getElements("extension")) {
				if (text(extension, "point").equals(pointId)) {
					try {
						extensions.add((Extension) Class.forName(text(extension, "class")).getDeclaredConstructor().newInstance());
					}
					catch (ReflectiveOperationException e) {
						throw new IllegalStateException("Cannot create extension " + text(extension, "class"), e);
					}
				}
			}
		}
		return extensions;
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
