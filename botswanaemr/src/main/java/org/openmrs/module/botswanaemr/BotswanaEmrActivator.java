package org.openmrs.module.botswanaemr;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.openmrs.module.BaseModuleActivator;
import org.openmrs.module.botswanaemr.activator.EmrHtmlFormsInitializer;
import org.openmrs.module.botswanaemr.activator.Initializer;

/**
 * This class contains the logic that is run every time this module is either started or shut down.
 */
public class BotswanaEmrActivator extends BaseModuleActivator {
	
	private Log log = LogFactory.getLog(getClass());
	
	/**
	 * @see BaseModuleActivator#started()
	 */
	@Override
	public void started() {

		// Initializers run in list order on start; shutdown never calls them.
		for(Initializer initializer : getInitializers()) {
			initializer.started();
		}

		log.info("Started The EMR for Botswana");
	}
	
	/**
	 * @see BaseModuleActivator#shutdown()
	 */
	@Override
	public void shutdown() {
		log.info("Shutdown The EMR for Botswana");
	}
	
	/**
	 * Builds a new list with new initializers on every call; only the HTML forms initializer is
	 * registered.
	 */
	private List<Initializer> getInitializers() {
		List<Initializer> initializers = new ArrayList<Initializer>();
		initializers.add(new EmrHtmlFormsInitializer("botswanaemr"));
		return initializers;
	}

}
