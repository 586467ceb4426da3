/*
 * Builds a SELECT statement by collecting columns and tables and holding at most one each of
 * Where, GroupBy, OrderBy and Top, plus a DISTINCT flag. Column and table adders append, while
 * clause setters replace the previous clause, and every setter returns the same object so calls
 * chain. getAsString then assembles the parts in fixed SQL order.
 */
package org.beltalix.baseio.database.query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.beltalix.baseio.database.query.interfaces.Column;
import org.beltalix.baseio.database.query.interfaces.GroupBy;
import org.beltalix.baseio.database.query.interfaces.OrderBy;
import org.beltalix.baseio.database.query.interfaces.SelectQuery;
import org.beltalix.baseio.database.query.interfaces.Table;
import org.beltalix.baseio.database.query.interfaces.Top;
import org.beltalix.baseio.database.query.interfaces.Where;

public class SQLSelectQuery implements SelectQuery {

	private List<Column> columns;
	private List<Table> tables;
	private Where where;
	private GroupBy groupBy;
	private OrderBy orderBy;
	private Top top;
	private boolean distinct;

	public SQLSelectQuery() {
		this.columns = new ArrayList<Column>();
		this.tables = new ArrayList<Table>();
		this.distinct = false;
	}

	public SQLSelectQuery(Table table, Column... columns) {
		this();
		tables.add(table);
		this.columns.addAll(Arrays.asList(columns));
	}

	public SQLSelectQuery(String table, Column... columns) {
		this();
		tables.add(new SQLTable(table));
		this.columns.addAll(Arrays.asList(columns));
	}

	public SQLSelectQuery(Table table, String... columns) {
		this();
		tables.add(table);
		for (String c : columns) {
			this.columns.add(new SQLColumn(c));
		}
	}

	public SQLSelectQuery(String table, String... columns) {
		this();
		tables.add(new SQLTable(table));
		for (String c : columns) {
			this.columns.add(new SQLColumn(c));
		}
	}

	@Override
	public SelectQuery select(Column... columns) {
		this.columns.addAll(Arrays.asList(columns));
		return this;
	}

	@Override
	public SelectQuery select(String... columns) {
		for (String c : columns) {
			this.columns.add(new SQLColumn(c));
		}
		return this;
	}

	@Override
	public SelectQuery from(Table... tables) {
		this.tables.addAll(Arrays.asList(tables));
		return this;
	}

	@Override
	public SelectQuery from(String... tables) {
		for (String t : tables) {
			this.tables.add(new SQLTable(t));
		}
		return this;
	}

	@Override
	public SelectQuery where(Where where) {
		this.where = where;
		return this;
	}

	@Override
	public SelectQuery groupBy(GroupBy groupBy) {
		this.groupBy = groupBy;
		return this;
	}

	@Override
	public SelectQuery orderBy(OrderBy orderBy) {
		this.orderBy = orderBy;
		return this;
	}

	@Override
	public SelectQuery top(Top top) {
		this.top = top;
		return this;
	}

	@Override
	public SelectQuery top(int amount) {
		// Wraps the count in SQLTop, whose hasToBeFirst is always true, so the limit is placed
		// right after SELECT.
		return top(new SQLTop(amount));
	}

	@Override
	public SelectQuery distinct(boolean value) {
		this.distinct = value;
		return this;
	}

	@Override
	public String getAsString() {
		// Returns null rather than text when no table was given.
		if (tables.isEmpty()) {
			return null;
		}
		StringBuilder query = new StringBuilder("SELECT");

		if (this.distinct) {
			query.append(" DISTINCT");
		}

		// A Top that must come first goes right after SELECT and DISTINCT; any other Top is
		// appended at the very end, after ORDER BY.
		if (top != null && top.hasToBeFirst()) {
			query.append(top.getAsString());
		}

		int columnCount = columns.size();
		// No selected columns means all columns, rendered as *.
		if (columnCount == 0) {
			query.append(" *");
		} else {
			// Columns render qualified, e.g. u.id when tied to a table aliased u.
			query.append(" ").append(columns.get(0).getAsString());
			for (int i = 1; i < columnCount; i++) {
				query.append(", ").append(columns.get(i).getAsString());
			}
		}

		query.append(" FROM ");

		int tablesCount = this.tables.size();
		// Tables render with getAlias so aliases are declared here, e.g. users AS u, matching the
		// alias used by qualified columns. Example: table users aliased u, column u.id, distinct
		// and top 5 give SELECT DISTINCT TOP 5 u.id FROM users AS u.
		query.append(this.tables.get(0).getAlias());
		for (int i = 1; i < tablesCount; i++) {
			query.append(", ").append(this.tables.get(i).getAlias());
		}

		// Each clause object supplies its own leading space; the GroupBy and OrderBy classes here
		// do, and an empty one adds nothing.
		if (where != null) {
			query.append(where.getAsString());
		}

		if (groupBy != null) {
			query.append(groupBy.getAsString());
		}

		if (orderBy != null) {
			query.append(orderBy.getAsString());
		}

		if (top != null && !top.hasToBeFirst()) {
			query.append(top.getAsString());
		}

		return query.toString();
	}

	@Override
	public String toString() {
		return getAsString();
	}

}
