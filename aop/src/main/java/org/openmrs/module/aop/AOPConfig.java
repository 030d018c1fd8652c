/*
 * Spring component that holds the name of the module's privilege.
 */
package org.openmrs.module.aop;

import org.springframework.stereotype.Component;

@Component("aop.AOPConfig")
public class AOPConfig {
    public static final String MODULE_PRIVILEGE = "AOP Privilege";

}
