/*
 * Logs a message when the module starts and when it shuts down; it does no other setup or
 * teardown.
 */
package org.openmrs.module.aop;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.openmrs.module.BaseModuleActivator;

public class AOPActivator extends BaseModuleActivator {
    /**
     * Named after the runtime class, so a subclass would log under its own name.
     */
    private Log log = LogFactory.getLog(this.getClass());

    public AOPActivator() {
        //Nothing to do here;
    }

    @Override
    public void started() {
        log.info("Started AOP");
    }

    @Override
    public void shutdown() {
        log.info("Shutdown AOP");
    }
}
