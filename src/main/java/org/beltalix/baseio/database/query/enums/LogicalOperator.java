package org.beltalix.baseio.database.query.enums;

/**
 * Joins two chained conditions of a Where, e.g. a = 1 AND b = 2.
 */
public enum LogicalOperator {

	AND("AND"), OR("OR");

	private String sqlOperator;

	private LogicalOperator(String sqlOperator) {
		this.sqlOperator = sqlOperator;
	}

	public String getAsString() {
		return sqlOperator;
	}

	@Override
	public String toString() {
		return getAsString();
	}

}
