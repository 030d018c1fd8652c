package org.openmrs.module.reporting.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in of the reporting module's annotation naming a definition's message code.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Localized {
	
	String value();
}
