/*
 * Lists the comparisons a Where condition may put between a column and a value; each constant
 * carries the SQL text that both getAsString and toString return.
 */
package org.beltalix.baseio.database.query.enums;

import org.beltalix.baseio.database.query.interfaces.Operator;

/**
 * An Operator which compares the column with a target value
 */
public enum WhereOperator implements Operator {

	EQUAL("="), NOT_EQUAL("<>"), LESS("<"), LESS_OR_EQUAL("<="), GREATER(">"), GREATER_OR_EQUAL(">="),
	LIKE("LIKE"), NOT_LIKE("NOT LIKE");

	private String sqlOperator;

	private WhereOperator(String sqlOperator) {
		this.sqlOperator = sqlOperator;
	}

	@Override
	public String getAsString() {
		return sqlOperator;
	}

	@Override
	public String toString() {
		return getAsString();
	}

}
