/*
 * Marker contract for a GROUP BY clause, rendered through Statement's getAsString.
 */
package org.beltalix.baseio.database.query.interfaces;

public interface GroupBy extends Statement {

}
