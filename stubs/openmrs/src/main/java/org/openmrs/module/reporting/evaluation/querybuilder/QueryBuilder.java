package org.openmrs.module.reporting.evaluation.querybuilder;

/**
 * Stand-in of the reporting module's query builder.
 */
public interface QueryBuilder {
	
	String getQuery();
}
