/*
 * Common contract for every query builder: produce the final query text.
 */
package org.beltalix.baseio.database.query.interfaces;

public interface Query {

	String getAsString();

}
