/*
 * Contract for a table reference exposing its name, alias and rendered text.
 */
package org.beltalix.baseio.database.query.interfaces;

public interface Table {

	String getName();

	String getAlias();

	String getAsString();

}
