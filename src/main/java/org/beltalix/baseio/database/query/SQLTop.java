/*
 * Renders a fixed row limit as " TOP n" and always asks to be placed directly after SELECT;
 * example: 10 gives " TOP 10".
 */
package org.beltalix.baseio.database.query;

import org.beltalix.baseio.database.query.interfaces.Top;

public class SQLTop implements Top {

	private int amount;

	public SQLTop(int amount) {
		this.amount = amount;
	}

	@Override
	public boolean hasToBeFirst() {
		return true;
	}

	@Override
	public String getAsString() {
		return " TOP " + Integer.toString(amount);
	}

	@Override
	public String toString() {
		return getAsString();
	}

}
