/*
 * Base contract for any clause fragment that can render itself as query text.
 */
package org.beltalix.baseio.database.query.interfaces;

public interface Statement {

	String getAsString();

}
