/*
 * Fluent contract for an UPDATE builder: target tables, column assignments and a condition.
 */
package org.beltalix.baseio.database.query.interfaces;

public interface UpdateQuery extends Query {

	UpdateQuery update(Table... table);

	UpdateQuery update(String... tables);

	UpdateQuery set(Column column, Object value);

	UpdateQuery set(String column, Object value);

	UpdateQuery where(Where where);

}
