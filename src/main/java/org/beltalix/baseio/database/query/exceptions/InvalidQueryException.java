/*
 * Checked exception for query problems, with an optional message passed to Exception.
 */
package org.beltalix.baseio.database.query.exceptions;

public class InvalidQueryException extends Exception {

	public InvalidQueryException() {

	}

	public InvalidQueryException(String message) {
		super(message);
	}

}
