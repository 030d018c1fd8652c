package org.openmrs.module.botswanaemr.activator;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.openmrs.Form;
import org.openmrs.api.context.Context;
import org.openmrs.module.Module;
import org.openmrs.module.ModuleFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * Loads the HTML forms the provider module ships (resources htmlforms/*.xml): each becomes a host
 * Form, named after its file, unless a form of that name exists.
 */
public class EmrHtmlFormsInitializer implements Initializer {
	
	private final Log log = LogFactory.getLog(getClass());
	
	private final String providerName;
	
	public EmrHtmlFormsInitializer(String providerName) {
		this.providerName = providerName;
	}
	
	@Override
	public void started() {
		for (Module module : ModuleFactory.getStartedModules()) {
			if (providerName.equals(module.getModuleId())) {
				for (Resource resource : htmlForms(module.getRoot())) {
					// The anchored pattern removes only a final ".xml", so "vitals.xml" gives
					// "vitals".
					String name = resource.getFilename().replaceFirst("\\.xml$", "");
					if (Context.getFormService().getForm(name) == null) {
						Form form = new Form();
						form.setName(name);
						Context.getFormService().saveForm(form);
						log.info("Created form " + name + " from " + providerName);
					}
				}
			}
		}
	}
	
	private Resource[] htmlForms(String moduleRoot) {
		try {
			// The root is joined directly to the pattern, so it must end with a separator; on
			// IOException an empty array is returned and no forms are created.
			return new PathMatchingResourcePatternResolver().getResources(moduleRoot + "htmlforms/*.xml");
		}
		catch (IOException e) {
			return new Resource[0];
		}
	}
	
	@Override
	public void stopped() {
	}
}
