/*
 * Renders a GROUP BY clause from a fixed set of columns, starting with a space so it can be
 * appended straight after the preceding part.
 */
package org.beltalix.baseio.database.query;

import org.beltalix.baseio.database.query.interfaces.Column;
import org.beltalix.baseio.database.query.interfaces.GroupBy;

public class SQLGroupBy implements GroupBy {

	private Column[] columns;

	public SQLGroupBy(Column... columns) {
		this.columns = columns;
	}

	/**
	 * Plain names become unqualified columns.
	 */
	public SQLGroupBy(String... columns) {
		this.columns = new Column[columns.length];
		for (int i = 0; i < columns.length; i++) {
			this.columns[i] = new SQLColumn(columns[i]);
		}
	}

	@Override
	public String getAsString() {
		// No columns yields an empty string, so an empty grouping adds nothing; example: columns a
		// and t.b give " GROUP BY a, t.b".
		if (this.columns.length > 0) {
			StringBuilder statement = new StringBuilder(" GROUP BY ");

			statement.append(this.columns[0].getAsString());

			for (int i = 1, length = columns.length; i < length; i++) {
				statement.append(", ").append(this.columns[i].getAsString());
			}

			return statement.toString();
		} else {
			return new String();
		}
	}

	public String toString() {
		return getAsString();
	}

}
