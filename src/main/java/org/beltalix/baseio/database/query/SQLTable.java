/*
 * Holds a table name and an optional alias; getAsString gives the reference used inside
 * expressions, while getAlias gives the declaration used in FROM lists.
 */
package org.beltalix.baseio.database.query;

import org.beltalix.baseio.database.query.interfaces.Table;

public class SQLTable implements Table {

	private String name;
	private String alias;

	public SQLTable(String name) {
		this(name, null);
	}

	public SQLTable(String name, String alias) {
		this.name = name;
		this.alias = alias;
	}

	@Override
	public String getAsString() {
		return alias != null ? alias : name;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getAlias() {
		// Example: name users and alias u give users AS u here, and u from getAsString.
		if (this.alias == null) {
			return this.name;
		} else {
			return this.name + " AS " + this.alias;
		}
	}

	@Override
	public String toString() {
		return getAsString();
	}

}
