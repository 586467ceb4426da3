/*
 * Row-limit clause that also reports whether it must be placed first in the query.
 */
package org.beltalix.baseio.database.query.interfaces;

public interface Top extends Statement {

	boolean hasToBeFirst();

}
