/*
 * Fluent contract for a SELECT builder covering columns, tables, condition, grouping, ordering, a
 * row limit and DISTINCT, each call returning the builder.
 */
package org.beltalix.baseio.database.query.interfaces;

public interface SelectQuery extends Query {

	SelectQuery select(Column... column);

	SelectQuery select(String... column);

	SelectQuery from(Table... tables);

	SelectQuery from(String... tables);

	SelectQuery where(Where where);

	SelectQuery groupBy(GroupBy groupBy);

	SelectQuery orderBy(OrderBy orderBy);

	SelectQuery top(Top top);

	SelectQuery top(int amount);

	SelectQuery distinct(boolean distinct);

}
