/*
 * Represents one SQL condition plus a singly linked chain of the conditions joined after it with a
 * logical operator. addWhere walks to the last node and links the new condition there, marking it
 * as a child so it omits the WHERE keyword. getAsString renders this node and then recurses into
 * the next, so only a node never attached as a child starts with WHERE.
 */
package org.beltalix.baseio.database.query;

import org.beltalix.baseio.database.query.enums.LogicalOperator;
import org.beltalix.baseio.database.query.enums.NullOperator;
import org.beltalix.baseio.database.query.enums.WhereOperator;
import org.beltalix.baseio.database.query.interfaces.Column;
import org.beltalix.baseio.database.query.interfaces.Operator;
import org.beltalix.baseio.database.query.interfaces.Where;

public class SQLWhere implements Where {

	private boolean hasParent = false;
	private Column source;
	private Operator operator;
	private Object target;
	private boolean hasBrackets;
	/**
	 * Next condition and the operator joining it; both are null on the last node and are set
	 * together, along with hasBrackets, on the first addWhere.
	 */
	private Where followingWhere;
	private LogicalOperator combineOperator;

	public SQLWhere(Column source, NullOperator operator) {
		this.source = source;
		this.operator = operator;
	}

	public SQLWhere(String source, NullOperator operator) {
		this.source = new SQLColumn(source);
		this.operator = operator;
	}

	public SQLWhere(Column source, WhereOperator operator, Object target) {
		this.source = source;
		this.operator = operator;
		this.target = target;
	}

	public SQLWhere(String source, WhereOperator operator, Object target) {
		this.source = new SQLColumn(source);
		this.operator = operator;
		this.target = target;
	}

	@Override
	public Where addWhere(LogicalOperator operator, Where where, boolean addBrackets) {
		if (followingWhere == null) {
			combineOperator = operator;
			followingWhere = where;
			hasBrackets = addBrackets;
			where.hasParent(true);
		} else {
			followingWhere.addWhere(operator, where, addBrackets);
		}
		return this;
	}

	@Override
	public Where and(Where where, boolean addBrackets) {
		return addWhere(LogicalOperator.AND, where, addBrackets);
	}

	@Override
	public Where or(Where where, boolean addBrackets) {
		return addWhere(LogicalOperator.OR, where, addBrackets);
	}

	@Override
	public Where and(Column source, NullOperator operator, boolean addBrackets) {
		return and(new SQLWhere(source, operator), addBrackets);
	}

	@Override
	public Where or(Column source, NullOperator operator, boolean addBrackets) {
		return or(new SQLWhere(source, operator), addBrackets);
	}

	@Override
	public Where and(Column source, WhereOperator operator, Object target, boolean addBrackets) {
		return and(new SQLWhere(source, operator, target), addBrackets);
	}

	@Override
	public Where or(Column source, WhereOperator operator, Object target, boolean addBrackets) {
		return or(new SQLWhere(source, operator, target), addBrackets);
	}

	@Override
	public Where and(String sourceColumn, WhereOperator operator, Object target, boolean addBrackets) {
		return and(new SQLWhere(sourceColumn, operator, target), addBrackets);
	}

	@Override
	public Where or(String sourceColumn, WhereOperator operator, Object target, boolean addBrackets) {
		return or(new SQLWhere(sourceColumn, operator, target), addBrackets);
	}

	@Override
	public void hasParent(boolean hasParent) {
		this.hasParent = hasParent;
	}

	@Override
	public String getAsString() {
		// The leading space lets this text follow the previous clause or the joining operator with
		// no extra separator.
		StringBuilder statement = new StringBuilder(" ");
		if (!hasParent) {
			statement.append("WHERE ");
		}

		// This bracket closes only after the following chain, so it spans this condition and
		// everything after it. E.g. a.and(b, false).or(c, true) forwards the or to b, giving WHERE
		// a AND (b OR c), with each letter its condition.
		if (hasBrackets) {
			statement.append("(");
		}

		statement.append(source.getAsString());
		statement.append(" ");
		statement.append(operator.getAsString());
		// Only a WhereOperator takes a target; a NullOperator such as IS NULL ends the condition
		// without a value.
		if (operator instanceof WhereOperator) {
			statement.append(" ");
			if (target instanceof String) {
				statement.append("'");
				// Escape backslashes and double single quotes so the value can't end the literal
				statement.append(escapeLiteral((String) target));
				statement.append("'");
			} else {
				statement.append(target);
			}
		}

		if (followingWhere != null) {
			statement.append(" ");
			statement.append(combineOperator.getAsString());
			statement.append(followingWhere.getAsString());
		}

		if (hasBrackets) {
			statement.append(")");
		}

		return statement.toString();
	}

	@Override
	public String toString() {
		return getAsString();
	}

	private static String escapeLiteral(String value) {
		return value.replace("\\", "\\\\").replace("'", "''");
	}

}
