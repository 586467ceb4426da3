/*
 * Writing contract for text files: a whole string, or lines taken from an array or a list, each
 * target given as a path or File.
 */
package org.beltalix.baseio.file.text;

import java.io.File;
import java.util.List;

public interface TextWriter {

    public void writeText(String file, String text);

    public void writeText(File file, String text);

    public void writeLines(String file, String[] lines);

    public void writeLines(File file, String[] lines);

    public void writeLines(String file, List<String> lines);

    public void writeLines(File file, List<String> lines);
    
}
