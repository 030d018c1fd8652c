/*
 * Spring component registered under the bean name botswanaemr.BotswanaEmrConfig that holds the
 * module's privilege name.
 */
package org.openmrs.module.botswanaemr;

import org.springframework.stereotype.Component;

/**
 *  Contains module's config.
 */
@Component("botswanaemr.BotswanaEmrConfig")
public class BotswanaEmrConfig {

    public static final String MODULE_PRIVILEGE = "The EMR for Botswana Privilege";
    public BotswanaEmrConfig() {
    }

}
