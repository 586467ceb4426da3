/*
 * MySQL row limit: hasToBeFirst reports false, and the text keeps a leading space, so 10 renders
 * as " LIMIT 10".
 */
package org.beltalix.baseio.database.query.mysql;

import org.beltalix.baseio.database.query.interfaces.Top;

public class MySQLTop implements Top {

	private int amount;

	public MySQLTop(int amount) {
		this.amount = amount;
	}

	@Override
	public boolean hasToBeFirst() {
		return false;
	}

	@Override
	public String getAsString() {
		return " LIMIT " + Integer.toString(amount);
	}

	@Override
	public String toString() {
		return getAsString();
	}

}
