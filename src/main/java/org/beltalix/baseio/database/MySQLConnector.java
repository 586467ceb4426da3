/*
 * Connects to a MySQL database described by a DBConfig and runs SQL through JDBC, either blocking
 * or on a new thread per call. Every operation gets its connection from createConnection, which
 * builds the JDBC URL from host, port and database name. Methods without a Connection argument
 * open and close their own, while those given one leave it open. Query objects are turned into SQL
 * text with getAsString and forwarded to the string overloads. Errors are logged rather than
 * thrown, so callers see null, a partly filled or empty map, zero or false instead.
 */
package org.beltalix.baseio.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.beltalix.baseio.config.DBConfig;
import org.beltalix.baseio.database.query.interfaces.Query;
import org.beltalix.baseio.database.query.interfaces.QueryProvider;
import org.beltalix.baseio.database.query.mysql.MySQLQueryProvider;
import org.beltalix.baseio.functions.Action1Param;

public class MySQLConnector implements DatabaseConnector {

	private static final Logger logger = Logger.getLogger("org.beltalix.baseio");

	private DBConfig config;
	/**
	 * Result of the latest login check; stays false if the constructor fails before checking.
	 */
	private boolean isValid;
	/**
	 * Fixed to the MySQL query provider at construction and returned unchanged by
	 * getQueryProvider.
	 */
	private QueryProvider queryProvider;

	public MySQLConnector(DBConfig config) {
		this.config = config;
		queryProvider = new MySQLQueryProvider();
		try {
			// Loads the MySQL JDBC driver class so DriverManager can resolve jdbc:mysql URLs; if
			// loading throws, the login check is skipped and isValid keeps its default false.
			Class.forName("com.mysql.jdbc.Driver");
			// checkLogin already sets isValid itself; the assignments here repeat its result and
			// choose the log message.
			if (!checkLogin()) {
				logger.warning("Database-Login isn't valid!");
				isValid = false;
				return;
			}
			isValid = true;
			logger.info("MySQL-Connection - OK");

		} catch (Exception ex) {
			logger.log(Level.INFO, "Database initialisation error", ex);
		}
	}

	@Override
	public final boolean checkLogin() {
		try {
			// Opening a connection and creating a statement is the whole test; any exception,
			// including the one raised when createConnection returned null, marks the login
			// invalid.
			Connection con = createConnection();
			con.createStatement();
			con.close();
			isValid = true;
		} catch (Exception ex) {
			logger.log(Level.INFO, "Check-Login Error", ex);
			isValid = false;
		}
		return isValid;
	}

	@Override
	public final boolean isValid() {
		return isValid;
	}

	@Override
	public final Connection createConnection() {
		String url = "jdbc:mysql://" + config.getHost() + ":"
				+ Integer.toString(config.getPort()) + "/" + config.getDB();

		try {
			return DriverManager.getConnection(url, config.getUsername(), config.getPassword());
		} catch (Exception ex) {
			logger.log(Level.WARNING, "Error while connecting to database", ex);
			// Callers receive null on failure; the methods below pass it on, and their catch
			// blocks or closeConnection log the resulting exception.
			return null;
		}
	}

	@Override
	public final void closeConnection(Connection con) {
		try {
			// Any exception, including one from a null connection, is logged and not rethrown.
			con.close();
		} catch (Exception ex) {
			logger.log(Level.WARNING, "error while closing connection", ex);
		}
	}

	@Override
	public final boolean checkTableExistence(String name) {
		Connection con = createConnection();
		try {
			// Counts matching rows in information_schema for the configured schema, with both the
			// schema and the table name bound as parameters.
			PreparedStatement stmt = con.prepareStatement(
					"SELECT COUNT(*) FROM information_schema.tables WHERE table_schema = ? AND table_name = ?");
			stmt.setString(1, this.config.getDB());
			stmt.setString(2, name);
			ResultSet rs = stmt.executeQuery();
			// True only when a count row exists and its value is non-zero.
			return rs.next() && rs.getLong(1) != 0;
		} catch (Exception ex) {
			logger.log(Level.WARNING, "error while checking table existence", ex);
			return false;
		} finally {
			// Runs for every outcome, including the returns inside try and catch.
			closeConnection(con);
		}
	}

	@Override
	public final QueryProvider getQueryProvider() {
		return this.queryProvider;
	}

	@Override
	public final Map<String, List<Object>> executeQuery(Query query) {
		return executeQuery(query.getAsString());
	}

	@Override
	public final Map<String, List<Object>> executeQuery(final String query) {
		// Builds a column-oriented result: one list per column name, each holding that column's
		// value for every row in row order. Example: rows (1,'a') and (2,'b') over columns id and
		// name give {id=[1,2], name=['a','b']}.
		Map<String, List<Object>> result = new HashMap<String, List<Object>>();
		Connection con = createConnection();
		ResultSet rs = executeQuery(con, query);

		try {
			int columnCount = rs.getMetaData().getColumnCount();
			for (int i = 1; i <= columnCount; i++) {
				// Column names are the keys, so two result columns with the same name collapse
				// into one entry.
				result.put(rs.getMetaData().getColumnName(i), new ArrayList<Object>());
			}
			Set<String> keySet = result.keySet();
			rs.beforeFirst();
			while (rs.next()) {
				for (String s : keySet) {
					result.get(s).add(rs.getObject(s));
				}
			}
		} catch (Exception ex) {
			// On any failure, including a null result set, the map is returned with whatever was
			// filled so far.
			logger.log(Level.WARNING, "error while converting result set", ex);
		}

		// Closed only after all rows are copied into the map, because a ResultSet cannot be read
		// once its connection is closed.
		closeConnection(con);
		return result;
	}

	@Override
	public final void executeQueryAsynchron(Query query, Action1Param<Map<String, List<Object>>> callback) {
		executeQueryAsynchron(query.getAsString(), callback);
	}

	@Override
	public final void executeQueryAsynchron(final String query, final Action1Param<Map<String, List<Object>>> callback) {
		// Runs the blocking string query on a new thread per call; the callback runs on that
		// thread, not on the caller's.
		new Thread(new Runnable() {

			@Override
			public void run() {
				Connection con = createConnection();
				Map<String, List<Object>> result = executeQuery(query);

				closeConnection(con);
				// A null callback makes the call fire-and-forget.
				if (callback != null) {
					callback.invoke(result);
				}
			}
		}).start();
	}

	@Override
	public final ResultSet executeQuery(Connection con, Query query) {
		return executeQuery(con, query.getAsString());
	}

	@Override
	public final ResultSet executeQuery(Connection con, String query) {
		// Stays null if statement creation or execution fails.
		ResultSet result = null;
		try {
			Statement stmt = con.createStatement();
			// The statement is not kept anywhere else, so closeOnCompletion lets it close itself
			// once the returned ResultSet is closed.
			stmt.closeOnCompletion();
			result = stmt.executeQuery(query);
		} catch (Exception ex) {
			logger.log(Level.WARNING, "error while excecuting query", ex);
		}

		return result;
	}

	@Override
	public final void executeQueryAsynchron(Connection con, Query query, Action1Param<ResultSet> callback) {
		executeQueryAsynchron(con, query.getAsString(), callback);
	}

	@Override
	public final void executeQueryAsynchron(final Connection con, final String query, final Action1Param<ResultSet> callback) {
		// The connection is not closed here; the callback receives a live ResultSet, and the
		// caller must close it and the connection once done.
		new Thread(new Runnable() {

			@Override
			public void run() {
				ResultSet result = executeQuery(con, query);

				if (callback != null) {
					callback.invoke(result);
				}
			}
		}).start();
	}

	@Override
	public final int executeUpdate(Query query) {
		return executeUpdate(query.getAsString());
	}

	@Override
	public final int executeUpdate(String query) {
		// Opens and closes a connection of its own; failures surface only as a zero return.
		Connection con = createConnection();
		int result = executeUpdate(con, query);
		closeConnection(con);
		return result;
	}

	@Override
	public final void executeUpdateAsynchron(Query query, Action1Param<Integer> callback) {
		executeUpdateAsynchron(query.getAsString(), callback);
	}

	@Override
	public final void executeUpdateAsynchron(final String query, final Action1Param<Integer> callback) {
		// Same threading as the query variant: one new thread per call, with the affected-row
		// count passed to the callback on that thread.
		new Thread(new Runnable() {

			@Override
			public void run() {
				Connection con = createConnection();
				int result = executeUpdate(query);
				closeConnection(con);
				
				if(callback != null){
					callback.invoke(result);
				}
			}
		}).start();
	}

	@Override
	public final int executeUpdate(Connection con, Query query) {
		return executeUpdate(con, query.getAsString());
	}

	@Override
	public final int executeUpdate(Connection con, String query) {
		// Zero doubles as the failure value, so a failure cannot be told apart from an update that
		// touched no rows.
		int result = 0;
		// try-with-resources closes the statement, while the connection stays open for the caller.
		try (Statement stmt = con.createStatement()) {
			result = stmt.executeUpdate(query);
		} catch (Exception ex) {
			logger.log(Level.WARNING, "error while excecuting update", ex);
		}

		return result;
	}

	@Override
	public final void executeUpdateAsynchron(Connection con, Query query, Action1Param<Integer> callback) {
		executeUpdateAsynchron(con, query.getAsString(), callback);
	}

	@Override
	public final void executeUpdateAsynchron(final Connection con, final String query, final Action1Param<Integer> callback) {
		// The caller must keep the connection open until the callback fires, since the thread uses
		// it after this method has returned.
		new Thread(new Runnable() {

			@Override
			public void run() {
				int result = executeUpdate(con, query);
				
				if(callback != null){
					callback.invoke(result);
				}
			}
		}).start();
	}

}
