package org.openmrs.module.reporting.evaluation.caching;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in of the reporting module's annotation naming a definition's caching strategy.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Caching {
	
	Class<? extends CachingStrategy> strategy();
}
