/*
 * Fluent contract for a DELETE builder: source tables and an optional condition.
 */
package org.beltalix.baseio.database.query.interfaces;

public interface DeleteQuery extends Query {

	DeleteQuery from(Table... tables);

	DeleteQuery from(String... tables);

	DeleteQuery where(Where where);

}
