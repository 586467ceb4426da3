/*
 * Fluent contract for an INSERT builder: target table, column list and rows of values, each call
 * returning the builder.
 */
package org.beltalix.baseio.database.query.interfaces;

public interface InsertQuery extends Query {

	InsertQuery into(Table table);

	InsertQuery into(String table);

	InsertQuery columns(Column... columns);

	InsertQuery columns(String... columns);

	InsertQuery row(Object... values);

	@Override
	String toString();

}
