/*
 * Declares the callback-based counterpart of the blocking connector. Each query or update method
 * takes either raw SQL text or a Query object, optionally with an open Connection, and hands its
 * result to an Action1Param instead of returning it. Map results hold one list of values per
 * column name, while the connection-bound query variants pass the raw ResultSet.
 */
package org.beltalix.baseio.database;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;

import org.beltalix.baseio.database.query.interfaces.Query;
import org.beltalix.baseio.database.query.interfaces.QueryProvider;
import org.beltalix.baseio.functions.Action1Param;

public interface AsynchronDatabaseConnector {

	boolean checkLogin();

	boolean isValid();

	Connection createConnection();

	void closeConnection(Connection con);

	boolean checkTableExistence(String tableName);

	QueryProvider getQueryProvider();

	void executeQueryAsynchron(String query, Action1Param<Map<String, List<Object>>> callback);

	void executeQueryAsynchron(Query query, Action1Param<Map<String, List<Object>>> callback);

	void executeQueryAsynchron(Connection con, String query, Action1Param<ResultSet> callback);

	void executeQueryAsynchron(Connection con, Query query, Action1Param<ResultSet> callback);

	void executeUpdateAsynchron(String query, Action1Param<Integer> callback);

	void executeUpdateAsynchron(Query query, Action1Param<Integer> callback);

	void executeUpdateAsynchron(Connection con, String query, Action1Param<Integer> callback);

	void executeUpdateAsynchron(Connection con, Query query, Action1Param<Integer> callback);

}
