/*
 * Builds an INSERT statement for one table with an optional column list and one or more value
 * rows. Constructors and the into, columns and row calls fill the shared lists and return the
 * object for chaining. getAsString renders the text and formats each row through appendRow.
 */
package org.beltalix.baseio.database.query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.beltalix.baseio.database.query.interfaces.Column;
import org.beltalix.baseio.database.query.interfaces.InsertQuery;
import org.beltalix.baseio.database.query.interfaces.Table;

public class SQLInsertQuery implements InsertQuery {

	private Table table;
	private List<Column> columns;
	/**
	 * Each entry is one row exactly as passed to row; the array reference is stored as given.
	 */
	private List<Object[]> values;

	public SQLInsertQuery() {
		this.columns = new ArrayList<Column>();
		this.values = new ArrayList<Object[]>();
	}

	public SQLInsertQuery(Table table) {
		this();
		this.table = table;
	}

	public SQLInsertQuery(String table) {
		this();
		this.table = new SQLTable(table);
	}

	public SQLInsertQuery(Table table, Column... columns) {
		this();
		this.table = table;
		this.columns.addAll(Arrays.asList(columns));
	}

	public SQLInsertQuery(String table, Column... columns) {
		this();
		this.table = new SQLTable(table);
		this.columns.addAll(Arrays.asList(columns));
	}

	public SQLInsertQuery(Table table, String... columns) {
		this();
		this.table = table;
		for (String c : columns) {
			this.columns.add(new SQLColumn(c));
		}
	}

	public SQLInsertQuery(String table, String... columns) {
		this();
		this.table = new SQLTable(table);
		for (String c : columns) {
			this.columns.add(new SQLColumn(c));
		}
	}

	@Override
	public InsertQuery into(Table table) {
		// Replaces only the target table; columns and rows added so far are kept.
		this.table = table;
		return this;
	}

	@Override
	public InsertQuery into(String table) {
		return into(new SQLTable(table));
	}

	@Override
	public InsertQuery columns(Column... columns) {
		// Appends to any earlier columns instead of replacing them.
		this.columns.addAll(Arrays.asList(columns));
		return this;
	}

	@Override
	public InsertQuery columns(String... columns) {
		for (String c : columns) {
			this.columns.add(new SQLColumn(c));
		}
		return this;
	}

	@Override
	public InsertQuery row(Object... values) {
		this.values.add(values);
		return this;
	}

	@Override
	public String getAsString() {
		StringBuilder query = new StringBuilder("INSERT INTO ");

		// The table's plain name is used, so an alias is ignored; columns likewise use getName,
		// dropping table qualifiers.
		query.append(table.getName());

		// Without columns the list is omitted and each row must follow the table's own column
		// order.
		if (columns != null && columns.size() > 0) {
			query.append(" (");
			int columnCount = columns.size();
			query.append(columns.get(0).getName());
			for (int i = 1; i < columnCount; i++) {
				query.append(", ").append(columns.get(i).getName());
			}
			query.append(")");
		}

		query.append(" VALUES ");

		int valueCount = values.size();
		// At least one row must exist; the first row is always rendered, an empty one as (), while
		// later null or empty rows are skipped.
		appendRow(query, values.get(0));
		for (int i = 1; i < valueCount; i++) {
			Object[] value = values.get(i);
			if (value != null && value.length > 0) {
				query.append(", ");
				appendRow(query, value);
			}
		}

		return query.toString();
	}

	/**
	 * Example: row(1, "it's", null) renders (1, 'it''s', null); strings are quoted and escaped,
	 * and every other value goes through StringBuilder.append, so null prints as null and numbers
	 * use their own text.
	 */
	private void appendRow(StringBuilder sb, Object[] values) {
		int valueCount = values.length;
		sb.append("(");
		if (valueCount > 0) {
			if (values[0] instanceof String) {
				sb.append("'").append(escapeString((String) values[0])).append("'");
			} else {
				sb.append(values[0]);
			}
			for (int i = 1; i < valueCount; i++) {
				sb.append(", ");
				if (values[i] instanceof String) {
					sb.append("'").append(escapeString((String) values[i])).append("'");
				} else {
					sb.append(values[i]);
				}
			}
		}
		sb.append(")");
	}

	private static String escapeString(String value) {
		// Backslashes and single quotes are each doubled so neither can end the quoted literal
		// early; example: a\'b becomes a\\''b.
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	@Override
	public String toString() {
		return getAsString();
	}

}
