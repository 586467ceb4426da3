/*
 * Builds the text of an SQL UPDATE statement from tables, column assignments and an optional
 * condition. The constructors and the update and set methods add to a table list and a
 * column-to-value map, and each returns this so calls can be chained. where keeps a single
 * condition. Nothing is rendered until getAsString or toString reads all three pieces in one pass.
 */
package org.beltalix.baseio.database.query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.beltalix.baseio.database.query.interfaces.Column;
import org.beltalix.baseio.database.query.interfaces.Table;
import org.beltalix.baseio.database.query.interfaces.UpdateQuery;
import org.beltalix.baseio.database.query.interfaces.Where;

public class SQLUpdateQuery implements UpdateQuery {

	private List<Table> tables = new ArrayList<>();
	/**
	 * Keyed by column, so setting a column equal to one already present replaces its value.
	 * HashMap iteration, not insertion order, decides the order of the SET list.
	 */
	private Map<Column, Object> values = new HashMap<>();
	private Where where;

	public SQLUpdateQuery() {

	}

	public SQLUpdateQuery(Table table, Column column, Object value) {
		tables.add(table);
		values.put(column, value);
	}

	public SQLUpdateQuery(String table, Column column, Object value) {
		tables.add(new SQLTable(table));
		values.put(column, value);
	}

	public SQLUpdateQuery(Table table, String column, Object value) {
		tables.add(table);
		values.put(new SQLColumn(column), value);
	}

	public SQLUpdateQuery(String table, String column, Object value) {
		tables.add(new SQLTable(table));
		values.put(new SQLColumn(column), value);
	}

	@Override
	public UpdateQuery update(Table... tables) {
		this.tables.addAll(Arrays.asList(tables));
		return this;
	}

	@Override
	public UpdateQuery update(String... tables) {
		for (String t : tables) {
			this.tables.add(new SQLTable(t));
		}
		return this;
	}

	@Override
	public UpdateQuery set(Column column, Object value) {
		values.put(column, value);
		return this;
	}

	@Override
	public UpdateQuery set(String column, Object value) {
		values.put(new SQLColumn(column), value);
		return this;
	}

	@Override
	public UpdateQuery where(Where where) {
		this.where = where;
		return this;
	}

	public String getAsString() {
		StringBuilder query = new StringBuilder("UPDATE ");
		int tablesCount = tables.size();
		// At least one table is required: with an empty list, get(0) throws
		// IndexOutOfBoundsException. Each table is written by its alias, joined by commas.
		query.append(tables.get(0).getAlias());
		for (int i = 1; i < tablesCount; i++) {
			query.append(", ");
			query.append(tables.get(i).getAlias());
		}
		query.append(" SET ");
		boolean firstElement = true;
		for (Map.Entry<Column, Object> e : values.entrySet()) {
			// Append the ', ' except the first iteration
			if (!firstElement) {
				query.append(", ");
			} else {
				firstElement = false;
			}
			query.append(e.getKey());
			query.append(" = ");
			// Only String values are quoted and escaped; any other value is appended through its
			// toString, and null appears as the text null.
			if (e.getValue() instanceof String) {
				query.append("'");
				// Escape backslashes and double single quotes so the value can't end the literal
				query.append(escapeLiteral((String) e.getValue()));
				query.append("'");
			} else {
				query.append(e.getValue());
			}
		}

		// SQLWhere text starts with a space and, for a root condition, the WHERE keyword, so
		// nothing is inserted between the SET list and it.
		if (where != null) {
			query.append(where.getAsString());
		}

		return query.toString();
	}

	@Override
	public String toString() {
		return getAsString();
	}

	/**
	 * Backslashes are doubled first, then single quotes, e.g. it's a\b becomes it''s a\\b before
	 * the caller wraps it in quotes.
	 */
	private static String escapeLiteral(String value) {
		return value.replace("\\", "\\\\").replace("'", "''");
	}

}
