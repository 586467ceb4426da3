/*
 * Reading contract for text files: the whole content as one string, or one list entry per line.
 */
package org.beltalix.baseio.file.text;

import java.io.File;
import java.util.ArrayList;

public interface TextReader {

    public String readAll(String file);

    public String readAll(File file);

    public ArrayList<String> readLines(String file);

    public ArrayList<String> readLines(File file);
}
