/*
 * Sort directions carrying their SQL keyword, ASC or DESC, returned by both getAsString and
 * toString so they render as operator text.
 */
package org.beltalix.baseio.database.query.enums;

import org.beltalix.baseio.database.query.interfaces.Operator;

public enum OrderDirection implements Operator {

	ASCENDING("ASC"), DESCENDING("DESC");

	private String sqlDirection;

	private OrderDirection(String sqlDirection) {
		this.sqlDirection = sqlDirection;
	}

	@Override
	public String getAsString() {
		return sqlDirection;
	}

	@Override
	public String toString() {
		return getAsString();
	}

}
