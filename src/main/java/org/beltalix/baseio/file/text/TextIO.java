/*
 * Joins the text reading and writing contracts into one type.
 */
package org.beltalix.baseio.file.text;

public interface TextIO extends TextReader, TextWriter {
    
}
