package org.openmrs.module.reporting.evaluation.caching;

/**
 * Stand-in of the reporting module's caching strategy of evaluated definitions.
 */
public interface CachingStrategy {
}
