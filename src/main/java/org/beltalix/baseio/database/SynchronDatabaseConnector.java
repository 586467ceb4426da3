/*
 * Declares the blocking connector contract: login and validity checks, connection handling, table
 * lookup, and query and update methods that take raw SQL or a Query object and return their
 * results directly. Overloads taking a Connection return the raw ResultSet instead of a column
 * map.
 */
package org.beltalix.baseio.database;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;

import org.beltalix.baseio.database.query.interfaces.Query;
import org.beltalix.baseio.database.query.interfaces.QueryProvider;

public interface SynchronDatabaseConnector {

	boolean checkLogin();

	boolean isValid();

	Connection createConnection();

	void closeConnection(Connection con);

	boolean checkTableExistence(String tableName);

	QueryProvider getQueryProvider();

	Map<String, List<Object>> executeQuery(String query);

	Map<String, List<Object>> executeQuery(Query query);

	ResultSet executeQuery(Connection con, String query);

	ResultSet executeQuery(Connection con, Query query);

	int executeUpdate(String query);

	int executeUpdate(Query query);

	int executeUpdate(Connection con, String query);

	int executeUpdate(Connection con, Query query);

}
