/*
 * Builds a DELETE statement from one or more tables and an optional Where clause. Constructors and
 * from calls append tables and return the same object for chaining, and getAsString renders the
 * text.
 */
package org.beltalix.baseio.database.query;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.beltalix.baseio.database.query.interfaces.DeleteQuery;
import org.beltalix.baseio.database.query.interfaces.Table;
import org.beltalix.baseio.database.query.interfaces.Where;

public class SQLDeleteQuery implements DeleteQuery {

	private List<Table> tables;
	private Where where;

	public SQLDeleteQuery() {
		this.tables = new LinkedList<Table>();
	}

	public SQLDeleteQuery(Table... tables) {
		this();
		this.tables.addAll(Arrays.asList(tables));
	}

	public SQLDeleteQuery(String... tables) {
		this();
		for (String t : tables) {
			this.tables.add(new SQLTable(t));
		}
	}

	@Override
	public DeleteQuery from(Table... tables) {
		this.tables.addAll(Arrays.asList(tables));
		return this;
	}

	@Override
	public DeleteQuery from(String... tables) {
		for (String t : tables) {
			this.tables.add(new SQLTable(t));
		}
		return this;
	}

	@Override
	public DeleteQuery where(Where where) {
		// Replaces any earlier condition rather than combining with it.
		this.where = where;
		return this;
	}

	@Override
	public String getAsString() {
		StringBuilder query = new StringBuilder("DELETE FROM ");

		// At least one table must have been added, because the first one is read without a check.
		int tablesCount = this.tables.size();
		// getAlias renders name AS alias when an alias is set, e.g. users AS u.
		query.append(this.tables.get(0).getAlias());
		for (int i = 1; i < tablesCount; i++) {
			query.append(", ").append(this.tables.get(i).getAlias());
		}

		if (where != null) {
			// The Where text is appended directly, so it must supply its own leading space.
			query.append(where.getAsString());
		}

		return query.toString();
	}

	@Override
	public String toString() {
		return getAsString();
	}

}
