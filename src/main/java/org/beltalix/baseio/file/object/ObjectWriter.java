/*
 * Writing contract: store one object into a path or File.
 */
package org.beltalix.baseio.file.object;

import java.io.File;

public interface ObjectWriter {
    
    public <T> void write(T object, String file);
    public <T> void write(T object, File file);
    
}
