/*
 * Pins the SQL text that the query builders render. It covers the MySQL select with every clause,
 * where TOP goes in the generic select, escaping in inserts, and update and delete with a Where.
 * It also covers the type and engine strings from the provider.
 */
package org.beltalix.baseio.database.query.mysql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.beltalix.baseio.database.query.SQLColumn;
import org.beltalix.baseio.database.query.SQLGroupBy;
import org.beltalix.baseio.database.query.SQLOrderBy;
import org.beltalix.baseio.database.query.SQLSelectQuery;
import org.beltalix.baseio.database.query.SQLTable;
import org.beltalix.baseio.database.query.SQLWhere;
import org.beltalix.baseio.database.query.enums.NullOperator;
import org.beltalix.baseio.database.query.enums.OrderDirection;
import org.beltalix.baseio.database.query.enums.WhereOperator;
import org.beltalix.baseio.database.query.interfaces.QueryProvider;
import org.junit.jupiter.api.Test;

class MySQLQueryProviderTest {

	private final QueryProvider provider = new MySQLQueryProvider();

	@Test
	void selectRendersEveryClauseWithLimitLast() {
		// distinct is set after top, yet it renders right after SELECT, and LIMIT comes last, so
		// the clause order does not follow the call order. DESCENDING is applied to each listed
		// column. The true passed to or wraps that condition together with the one before it in
		// parentheses; the false in the delete test adds none.
		String sql = provider.createSelectQuery()
				.select(new SQLColumn("p", "name"), new SQLColumn("p", "city"))
				.from(new SQLTable("person", "p"))
				.where(new SQLWhere(new SQLColumn("p", "age"), WhereOperator.GREATER_OR_EQUAL, 18)
						.and("city", WhereOperator.EQUAL, "Bern", false)
						.or(new SQLColumn("p", "email"), NullOperator.IS_NULL, true))
				.groupBy(new SQLGroupBy("p.city", "p.name"))
				.orderBy(new SQLOrderBy(OrderDirection.DESCENDING, "name", "p.city"))
				.top(10)
				.distinct(true)
				.getAsString();

		assertEquals("SELECT DISTINCT p.name, p.city FROM person AS p"
				+ " WHERE p.age >= 18 AND (city = 'Bern' OR p.email IS NULL)"
				+ " GROUP BY p.city, p.name ORDER BY name DESC, p.city DESC LIMIT 10", sql);
	}

	@Test
	void genericTopComesFirstAndNoColumnsSelectAll() {
		// The plain SQLSelectQuery puts TOP n before the columns, and with no columns selected it
		// renders *.
		assertEquals("SELECT TOP 3 * FROM person", new SQLSelectQuery().from("person").top(3).getAsString());
	}

	@Test
	void insertNamesTheTableAndQuotesAndEscapesStrings() {
		// String values are quoted, with each single quote doubled and each backslash doubled, so
		// a\b becomes 'a\\b'. The alias p is not written in an INSERT.
		String sql = provider.createInsertQuery().into(new SQLTable("person", "p")).columns("name", "age")
				.row("O'Brien", 30).row("a\\b", 40).getAsString();

		assertEquals("INSERT INTO person (name, age) VALUES ('O''Brien', 30), ('a\\\\b', 40)", sql);
	}

	@Test
	void updateAndDeleteRenderTheirWhere() {
		assertEquals("UPDATE person SET age = 31 WHERE name = 'O''Brien'", provider.createUpdateQuery()
				.update("person").set("age", 31).where(new SQLWhere("name", WhereOperator.EQUAL, "O'Brien"))
				.getAsString());
		assertEquals("DELETE FROM person WHERE age < 35 OR name LIKE 'a%'", provider.createDeleteQuery()
				.from("person").where(new SQLWhere("age", WhereOperator.LESS, 35).or("name", WhereOperator.LIKE, "a%", false))
				.getAsString());
	}

	@Test
	void typesMapOnlyPrimitivesAndString() {
		assertEquals("int", provider.getDBType(int.class));
		assertEquals("text", provider.getDBType(String.class));
		assertEquals("bit", provider.getDBType(boolean.class));
		// Wrapper classes such as Integer are not mapped and give null.
		assertNull(provider.getDBType(Integer.class));
		assertEquals("ENGINE=INNODB", provider.getTableEngine());
	}
}
