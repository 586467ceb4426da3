/*
 * MySQL dialect factory: it hands out the generic insert, delete and update builders, plus a MySQL
 * select builder whose row limit renders as LIMIT. It also maps Java types to MySQL column type
 * names and supplies the table engine clause.
 */
package org.beltalix.baseio.database.query.mysql;

import org.beltalix.baseio.database.query.SQLDeleteQuery;
import org.beltalix.baseio.database.query.SQLInsertQuery;
import org.beltalix.baseio.database.query.SQLUpdateQuery;
import org.beltalix.baseio.database.query.interfaces.DeleteQuery;
import org.beltalix.baseio.database.query.interfaces.InsertQuery;
import org.beltalix.baseio.database.query.interfaces.QueryProvider;
import org.beltalix.baseio.database.query.interfaces.SelectQuery;
import org.beltalix.baseio.database.query.interfaces.UpdateQuery;

public class MySQLQueryProvider implements QueryProvider {

	@Override
	public InsertQuery createInsertQuery() {
		return new SQLInsertQuery();
	}

	@Override
	public DeleteQuery createDeleteQuery() {
		return new SQLDeleteQuery();
	}

	@Override
	public UpdateQuery createUpdateQuery() {
		return new SQLUpdateQuery();
	}

	@Override
	public SelectQuery createSelectQuery() {
		return new MySQLSelectQuery();
	}

	@Override
	public String getDBType(Class<?> type) {
		if (type.equals(Boolean.TYPE))
			return "bit";
		if (type.equals(Byte.TYPE))
			return "tinyint";
		if (type.equals(Character.TYPE))
			return "char";
		if (type.equals(Short.TYPE))
			return "smallint";
		if (type.equals(Integer.TYPE))
			return "int";
		if (type.equals(Long.TYPE))
			return "bigint";
		if (type.equals(Float.TYPE))
			return "float";
		if (type.equals(Double.TYPE))
			return "double";
		if (type.equals(String.class))
			return "text";
		return null;
	}

	@Override
	public String getTableEngine() {
		return "ENGINE=INNODB";
	}

}
