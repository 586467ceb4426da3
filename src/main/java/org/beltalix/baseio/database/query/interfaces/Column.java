/*
 * Contract for a column reference exposing its name and its rendered query text.
 */
package org.beltalix.baseio.database.query.interfaces;

public interface Column {

	String getName();

	String getAsString();

}
