/*
 * Runs MySQLConnector against a live server. Before each test, an empty two-column table is
 * recreated through a connector configured by a fresh db.conf. The tests then check login handling
 * and table lookup, and run built insert, update, select and delete queries. They also cover the
 * ResultSet variant that takes a caller's Connection, and the callback forms of update and query.
 */
package org.beltalix.baseio.database;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.beltalix.baseio.config.DBFlatFileConfig;
import org.beltalix.baseio.database.query.SQLWhere;
import org.beltalix.baseio.database.query.enums.WhereOperator;
import org.beltalix.baseio.database.query.interfaces.QueryProvider;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Needs the MariaDB server that .ci/mariadb installs and prepares. */
class MySQLConnectorTest {

	private static final String TABLE = "baseio_person";

	@TempDir
	Path dir;
	private MySQLConnector connector;
	private QueryProvider provider;

	@BeforeEach
	void createTable() {
		// The temporary directory is new for each test, so db.conf is written with the defaults,
		// and the server has to accept those credentials.
		connector = new MySQLConnector(new DBFlatFileConfig(dir.resolve("db.conf").toFile()));
		provider = connector.getQueryProvider();
		connector.executeUpdate("DROP TABLE IF EXISTS " + TABLE);
		connector.executeUpdate("CREATE TABLE " + TABLE + " (name " + provider.getDBType(String.class) + ", age "
				+ provider.getDBType(int.class) + ") " + provider.getTableEngine());
	}

	@Test
	void loginIsCheckedAgainstTheServer() {
		assertTrue(connector.checkLogin());
		assertTrue(connector.isValid());

		// A separate file keeps the wrong password out of the working connector's config.
		File wrongFile = dir.resolve("wrong.conf").toFile();
		DBFlatFileConfig wrong = new DBFlatFileConfig(wrongFile);
		wrong.setPassword("wrongPW");
		MySQLConnector refused = new MySQLConnector(wrong);
		assertFalse(refused.isValid());
		assertFalse(refused.checkLogin());
		// A refused login gives false and an empty result map rather than an exception.
		assertFalse(refused.checkTableExistence(TABLE));
		assertTrue(refused.executeQuery("SELECT 1").isEmpty());
	}

	@Test
	void tableExistenceIsLookedUpInTheConfiguredDatabase() {
		assertTrue(connector.checkTableExistence(TABLE));
		assertFalse(connector.checkTableExistence("baseio_missing"));
	}

	@Test
	void builtQueriesRunSynchronously() throws SQLException {
		// The apostrophe and the backslash in the names exercise the provider's escaping;
		// executeUpdate returns the affected row count, 2 here.
		assertEquals(2, connector.executeUpdate(provider.createInsertQuery().into(TABLE).columns("name", "age")
				.row("O'Brien", 30).row("a\\b", 40)));
		assertEquals(1, connector.executeUpdate(provider.createUpdateQuery().update(TABLE).set("age", 31)
				.where(new SQLWhere("name", WhereOperator.EQUAL, "O'Brien"))));

		// ORDER BY age fixes the list order: the apostrophe name at 31 after the update, then a\b
		// at 40. Ages come back as Integer objects.
		Map<String, List<Object>> rows = connector.executeQuery("SELECT name, age FROM " + TABLE + " ORDER BY age");
		assertEquals(Arrays.asList("O'Brien", "a\\b"), rows.get("name"));
		assertEquals(Arrays.asList(31, 40), rows.get("age"));

		// Only a\b at age 40 passes age > 35, so one row is deleted and the other remains.
		assertEquals(1, connector.executeUpdate(provider.createDeleteQuery().from(TABLE)
				.where(new SQLWhere("age", WhereOperator.GREATER, 35))));
		// This overload hands back an open ResultSet, so the caller owns the Connection and must
		// close it after reading.
		Connection con = connector.createConnection();
		ResultSet rs = connector.executeQuery(con, provider.createSelectQuery().select("name").from(TABLE));
		assertTrue(rs.next());
		assertEquals("O'Brien", rs.getString("name"));
		assertFalse(rs.next());
		connector.closeConnection(con);
	}

	@Test
	void asynchronousCallsHandTheirResultToTheCallback() throws InterruptedException {
		AtomicReference<Integer> inserted = new AtomicReference<>();
		// The latches let the test wait for the callbacks, and the ten-second limit makes a
		// missing callback fail the test instead of hanging it.
		CountDownLatch updated = new CountDownLatch(1);
		connector.executeUpdateAsynchron(provider.createInsertQuery().into(TABLE).columns("name", "age").row("Ann", 7),
				count -> {
					inserted.set(count);
					updated.countDown();
				});
		assertTrue(updated.await(10, SECONDS));
		assertEquals(1, inserted.get());

		AtomicReference<Map<String, List<Object>>> result = new AtomicReference<>();
		CountDownLatch queried = new CountDownLatch(1);
		connector.executeQueryAsynchron(provider.createSelectQuery().select("name").from(TABLE), rows -> {
			result.set(rows);
			queried.countDown();
		});
		assertTrue(queried.await(10, SECONDS));
		assertEquals(Arrays.asList("Ann"), result.get().get("name"));
	}
}
