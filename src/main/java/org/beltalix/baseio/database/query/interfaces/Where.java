/*
 * Declares a chainable condition: addWhere links a further condition with a logical operator and
 * optional brackets, and the and/or overloads first build that condition from a column, an
 * operator and, where needed, a target.
 */
package org.beltalix.baseio.database.query.interfaces;

import org.beltalix.baseio.database.query.enums.LogicalOperator;
import org.beltalix.baseio.database.query.enums.NullOperator;
import org.beltalix.baseio.database.query.enums.WhereOperator;

public interface Where extends Statement {

	Where addWhere(LogicalOperator operator, Where where, boolean addBrackets);

	Where and(Where where, boolean addBrackets);

	Where or(Where where, boolean addBrackets);

	Where and(Column source, NullOperator operator, boolean addBrackets);

	Where or(Column source, NullOperator operator, boolean addBrackets);

	Where and(Column source, WhereOperator operator, Object target, boolean addBrackets);

	Where or(Column source, WhereOperator operator, Object target, boolean addBrackets);

	Where and(String sourceColumn, WhereOperator operator, Object target, boolean addBrackets);

	Where or(String sourceColumn, WhereOperator operator, Object target, boolean addBrackets);

	/**
	 * Set when a condition is linked under another, so SQLWhere renders it without its own WHERE
	 * keyword.
	 */
	void hasParent(boolean hasParent);

}
