package org.openmrs.module.reporting.cohort.definition;

/**
 * Stand-in of the reporting module's definition of a cohort to evaluate.
 */
public interface CohortDefinition {
}
