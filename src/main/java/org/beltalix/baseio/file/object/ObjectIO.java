/*
 * Joins the object reading and writing contracts into one type.
 */
package org.beltalix.baseio.file.object;

public interface ObjectIO extends ObjectReader, ObjectWriter {
    
}
