/*
 * Represents a column reference, optionally qualified by a table, for use in generated SQL text.
 */
package org.beltalix.baseio.database.query;

import org.beltalix.baseio.database.query.interfaces.Column;
import org.beltalix.baseio.database.query.interfaces.Table;

public class SQLColumn implements Column {

	private String name;
	private Table table;

	public SQLColumn(String name) {
		this((Table) null, name);
	}

	public SQLColumn(Table table, String name) {
		this.table = table;
		this.name = name;
	}

	public SQLColumn(String table, String name) {
		this.table = new SQLTable(table);
		this.name = name;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getAsString() {
		// With an SQLTable the qualifier is its alias when set, else its name; example: table
		// users aliased u and column id give u.id.
		if (table == null) {
			return name;
		} else {
			return table.getAsString() + "." + name;
		}
	}

	@Override
	public String toString() {
		return getAsString();
	}

}
