/*
 * Factory for one database dialect's query builders, column type names and table engine clause.
 */
package org.beltalix.baseio.database.query.interfaces;

public interface QueryProvider {

	InsertQuery createInsertQuery();

	DeleteQuery createDeleteQuery();

	UpdateQuery createUpdateQuery();

	SelectQuery createSelectQuery();

	String getDBType(Class<?> type);

	String getTableEngine();

}
