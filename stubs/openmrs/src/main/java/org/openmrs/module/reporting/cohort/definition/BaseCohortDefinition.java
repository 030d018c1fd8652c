package org.openmrs.module.reporting.cohort.definition;

/**
 * Stand-in of the reporting module's base cohort definition.
 */
public abstract class BaseCohortDefinition implements CohortDefinition {
}
