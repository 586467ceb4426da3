/*
 * Reading contract: load one object from a path or File.
 */
package org.beltalix.baseio.file.object;

import java.io.File;

public interface ObjectReader {
    
    public <T> T read(String file);
    public <T> T read(File file);
    
}
