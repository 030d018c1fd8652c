package org.openmrs.module.reporting.evaluation.querybuilder;

/**
 * Stand-in of the reporting module's SQL query builder: SQL text appended in parts.
 */
public class SqlQueryBuilder implements QueryBuilder {
	
	private final StringBuilder sql = new StringBuilder();
	
	public SqlQueryBuilder append(String part) {
		sql.append(part);
		return this;
	}
	
	public String getQuery() {
		return sql.toString();
	}
}
