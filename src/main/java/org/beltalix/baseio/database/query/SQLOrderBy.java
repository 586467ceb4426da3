/*
 * Renders an ORDER BY clause in which one direction applies to every listed column.
 */
package org.beltalix.baseio.database.query;

import org.beltalix.baseio.database.query.enums.OrderDirection;
import org.beltalix.baseio.database.query.interfaces.Column;
import org.beltalix.baseio.database.query.interfaces.OrderBy;

public class SQLOrderBy implements OrderBy {

	private Column[] columns;
	private OrderDirection orderDirection;

	public SQLOrderBy(OrderDirection orderDirection, Column... columns) {
		this.columns = columns;
		this.orderDirection = orderDirection;
	}

	public SQLOrderBy(OrderDirection orderDirection, String... columns) {
		this.orderDirection = orderDirection;
		this.columns = new Column[columns.length];
		for (int i = 0; i < columns.length; i++) {
			this.columns[i] = new SQLColumn(columns[i]);
		}
	}

	@Override
	public String getAsString() {
		// No columns gives an empty string, and the direction is never read.
		if (this.columns.length > 0) {
			StringBuilder statement = new StringBuilder(" ORDER BY ");

			statement.append(this.columns[0].getAsString());

			for (int i = 1, length = columns.length; i < length; i++) {
				// The direction is written after each column, not just the last; example: columns
				// a and b give " ORDER BY a X, b X", where X is the direction's own text.
				statement.append(" ").append(this.orderDirection.getAsString()).append(", ").append(columns[i].getAsString());
			}

			statement.append(" ").append(this.orderDirection.getAsString());

			return statement.toString();
		} else {
			return new String();
		}
	}

	@Override
	public String toString() {
		return getAsString();
	}

}
