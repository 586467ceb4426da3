/*
 * Joins the blocking and callback-based connector contracts into one type.
 */
package org.beltalix.baseio.database;

public interface DatabaseConnector extends SynchronDatabaseConnector, AsynchronDatabaseConnector {

}
