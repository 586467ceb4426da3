package org.beltalix.baseio.file.xml;

/**
 * Read and write xml files  
 */
public interface XmlIO extends XmlReader, XmlWriter {
    
}
