package org.beltalix.baseio.database.query.mysql;

import org.beltalix.baseio.database.query.SQLSelectQuery;
import org.beltalix.baseio.database.query.interfaces.Column;
import org.beltalix.baseio.database.query.interfaces.SelectQuery;
import org.beltalix.baseio.database.query.interfaces.Table;

/**
 * Generic select builder whose numeric top call produces a MySQL LIMIT clause instead of a leading
 * TOP.
 */
public class MySQLSelectQuery extends SQLSelectQuery {

	public MySQLSelectQuery() {
		super();
	}

	public MySQLSelectQuery(Table table, Column... columns) {
		super(table, columns);
	}

	@Override
	public SelectQuery top(int amount) {
		// Wraps the count so the limit renders as LIMIT n.
		return top(new MySQLTop(amount));
	}
}
