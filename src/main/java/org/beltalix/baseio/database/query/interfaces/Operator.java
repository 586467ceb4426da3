/*
 * Contract for anything rendered as operator text inside a query, such as null tests.
 */
package org.beltalix.baseio.database.query.interfaces;

public interface Operator {

	String getAsString();

}
