package org.openmrs.module.reporting.definition.configuration;

import org.openmrs.module.reporting.evaluation.caching.CachingStrategy;

/**
 * Stand-in of the reporting module's caching by a definition's configuration properties.
 */
public class ConfigurationPropertyCachingStrategy implements CachingStrategy {
}
