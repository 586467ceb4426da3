/*
 * Fixed SQL null tests whose getAsString and toString both return the stored keyword text, e.g.
 * IS_NOT_NULL gives IS NOT NULL.
 */
package org.beltalix.baseio.database.query.enums;

import org.beltalix.baseio.database.query.interfaces.Operator;

/**
 * An Operator which doesn't need a target value
 */
public enum NullOperator implements Operator {

	IS_NULL("IS NULL"), IS_NOT_NULL("IS NOT NULL");

	private String sqlNull;

	private NullOperator(String sqlNull) {
		this.sqlNull = sqlNull;
	}

	@Override
	public String getAsString() {
		return sqlNull;
	}

	@Override
	public String toString() {
		return getAsString();
	}

}
