package org.openmrs.module.medicalproblem;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.openmrs.module.Activator;

/**
 * This class contains the logic that is run every time this module is either started or shutdown
 */
public class MedicalProblemActivator implements Activator {

	private Log log = LogFactory.getLog(this.getClass());

	/**
	 * @see org.openmrs.module.Activator#startup()
	 */
	public void startup() {
		// Runs each time the module starts; it only writes a log entry and sets up nothing else.
		log.info("Starting Medical Problem module");
	}
	
	/**
	 * @see org.openmrs.module.Activator#shutdown()
	 */
	public void shutdown() {
		// Runs on module shutdown; only logs, so nothing needs releasing.
		log.info("Shutting down Medical Problem module");
	}
	
}
