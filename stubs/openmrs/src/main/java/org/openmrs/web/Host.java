package org.openmrs.web;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.directwebremoting.servlet.DwrServlet;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.hibernate.SessionFactory;
import org.openmrs.api.context.ServiceContext;
import org.openmrs.module.Module;
import org.openmrs.module.ModuleFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.orm.hibernate5.support.OpenSessionInViewFilter;
import org.springframework.web.context.support.XmlWebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in of the host platform's start: starts every module found on the classpath, then serves
 * the web side on web.port under /openmrs: module servlets at /moduleServlet/&lt;id&gt;/&lt;name&gt;,
 * the modules' Spring web controllers (portlets, forms, pages, REST under /ws/), their JSPs (copied from each
 * module's web/module/ to WEB-INF/view/module/&lt;id&gt;/) and DWR at /dwr/*.
 */
public class Host {
	
	public static void main(String[] args) throws Exception {
		System.out.println("Modules found: " + ModuleFactory.getStartedModules().size());
		for (Module module : ModuleFactory.startModules()) {
			System.out.println(module.getModuleId() + ": " + module.getStartResult());
		}
		Server server = start(Integer.getInteger("web.port", 8080));
		System.out.println("Serving http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
		        + "/openmrs ; stop with Ctrl-C");
		server.join();
	}
	
	/** Starts the modules and the web side on the port (0: a free one). */
	public static Server start(int port) throws Exception {
		ModuleFactory.startModules();
		File webapp = Files.createTempDirectory("openmrs-webapp").toFile();
		StringBuilder dwr = new StringBuilder("<dwr><allow>");
		PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
		for (Module module : ModuleFactory.getStartedModules()) {
			String base = module.getRoot() + "web/module/";
			// Only .jsp files are copied here, whereas the platform's module start copies the
			// whole web/module/ folder of the module's jar.
			for (Resource resource : jsps(resolver, base)) {
				String relative = resource.getURL().toString().substring(base.length());
				File target = new File(webapp, "WEB-INF/view/module/" + module.getModuleId() + "/" + relative);
				target.getParentFile().mkdirs();
				try (InputStream in = resource.getInputStream()) {
					Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
			for (Element allow : module.getElements("allow")) {
				for (Node child = allow.getFirstChild(); child != null; child = child.getNextSibling()) {
					dwr.append(xml(child));
				}
			}
		}
		new File(webapp, "WEB-INF").mkdirs();
		Files.write(new File(webapp, "WEB-INF/dwr.xml").toPath(),
		    dwr.append("</allow></dwr>").toString().getBytes(StandardCharsets.UTF_8));
		
		Server server = new Server(port);
		WebAppContext context = new WebAppContext(webapp.getAbsolutePath(), "/openmrs");
		context.setParentLoaderPriority(true);
		context.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/[^/]*jstl[^/]*\\.jar$");
		context.setAttribute("org.eclipse.jetty.containerInitializers",
		    Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
		context.addBean(new ServletContainerInitializersStarter(context), true);
		
		SessionFactory sessionFactory = ServiceContext.getInstance().getApplicationContext().getBean(SessionFactory.class);
		context.addFilter(new FilterHolder(new OpenSessionInViewFilter() {
			
			@Override
			protected SessionFactory lookupSessionFactory() {
				return sessionFactory;
			}
		}), "/*", EnumSet.of(DispatcherType.REQUEST));
		
		XmlWebApplicationContext web = new XmlWebApplicationContext();
		web.setParent(ServiceContext.getInstance().getApplicationContext());
		web.setConfigLocations("classpath:openmrs-servlet.xml", "classpath*:webModuleApplicationContext.xml");
		ServletHolder dispatcher = new ServletHolder("openmrs", new DispatcherServlet(web));
		context.getServletHandler().addServletWithMapping(dispatcher, "*.portlet");
		context.addServlet(dispatcher, "*.form");
		context.addServlet(dispatcher, "*.htm");
		context.addServlet(dispatcher, "/ws/*");
		
		ServletHolder dwrServlet = new ServletHolder("dwr", DwrServlet.class);
		dwrServlet.setInitParameter("crossDomainSessionSecurity", "false");
		context.addServlet(dwrServlet, "/dwr/*");
		
		for (Module module : ModuleFactory.getStartedModules()) {
			for (Element servlet : module.getElements("servlet")) {
				ServletHolder holder = new ServletHolder(ModuleFactory.text(servlet, "servlet-name"),
				        Class.forName(ModuleFactory.text(servlet, "servlet-class")).asSubclass(javax.servlet.Servlet.class));
				// Each module servlet is mapped directly to its path here, whereas the platform
				// routes /moduleServlet/ requests through its own dispatching servlet.
				context.addServlet(holder, "/moduleServlet/" + module.getModuleId() + "/" + holder.getName());
			}
		}
		server.setHandler(context);
		server.start();
		return server;
	}
	
	/** The module's JSPs; none when its jar has no web/module/ folder. */
	private static Resource[] jsps(PathMatchingResourcePatternResolver resolver, String base) {
		try {
			return resolver.getResources(base + "**/*.jsp");
		}
		catch (IOException e) {
			return new Resource[0];
		}
	}
	
	private static String xml(Node node) throws Exception {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter out = new StringWriter();
		transformer.transform(new DOMSource(node), new StreamResult(out));
		return out.toString();
	}
}
