package org.beltalix.baseio.file.text;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TextFileAPI implements TextIO, TextReader, TextWriter {

    private static final Logger logger = Logger.getLogger("org.beltalix.baseio");
    private String encoding;
    private String lineSeparator;

//<editor-fold defaultstate="collapsed" desc="Constructors">
    /**
     * Create a TextFileAPI with the System line separator.
     */
    public TextFileAPI() {
        this(System.getProperty("line.separator"));
    }

    /**
     * Create a TextFileAPI with the given line separator.
     *
     * @param lineSeparator line separator
     */
    public TextFileAPI(String lineSeparator) {
        this(lineSeparator, null);
    }

    /**
     * Create a TextFileAPI with the given line separator.
     *
     * @param lineSeparator line separator
     * @param encoding encoding
     */
    public TextFileAPI(String lineSeparator, String encoding) {
        this.lineSeparator = lineSeparator;
        this.encoding = encoding;
    }
//</editor-fold>

    /**
     * Open the file for reading, in the given encoding if there is one.
     */
    private Reader openReader(File file) throws IOException {
        if (encoding == null)
            return new FileReader(file);
        return new InputStreamReader(new FileInputStream(file), encoding);
    }

    /**
     * Open the file for writing, in the given encoding if there is one.
     */
    private Writer openWriter(File file) throws IOException {
        if (encoding == null)
            return new FileWriter(file);
        return new OutputStreamWriter(new FileOutputStream(file), encoding);
    }

//<editor-fold defaultstate="collapsed" desc="readAll">

    /**
     * Read all file, stop when an character equal to EOF is found.
     *
     * @param file file name
     * @return file content
     */
    public String readAll(String file) {
        return readAll(new File(file));
    }

    /**
     * Read all file, stop when an character equal to EOF is found.
     *
     * @param file file
     * @return file content
     */
    public String readAll(File file) {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            br = new BufferedReader(openReader(file));
            String s;
            while ((s = br.readLine()) != null) {
                sb.append(s);
                sb.append("\n");
            }

            logger.log(Level.FINEST, "file \"" + file.getAbsolutePath() + "\" successfully read");

        } catch (IOException ex) {
            logger.log(Level.WARNING, "Error while reading text", ex);
        } finally {
            try {
                if (br != null) br.close();
            } catch (IOException ex) {
                logger.log(Level.WARNING, "Error while closing BufferedReader", ex);
            }
        }
        return sb.toString();
    }

//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="readLines">
    /**
     * Read all line in a ArrayList.
     *
     * @param file file name
     * @return file line in an ArrayList
     */
    public ArrayList<String> readLines(String file) {
        return readLines(new File(file));
    }

    /**
     * Read all line in a ArrayList.
     *
     * @param file file
     * @return file line in an ArrayList
     */
    public ArrayList<String> readLines(File file) {
        ArrayList<String> list = new ArrayList<>();
        BufferedReader br = null;
        try {
            br = new BufferedReader(openReader(file));
            String s;
            while ((s = br.readLine()) != null) {
                list.add(s);
            }

            logger.log(Level.FINEST, "file \"" + file.getAbsolutePath() + "\" successfully read");

        } catch (IOException ex) {
            logger.log(Level.WARNING, "Error while reading text", ex);
        } finally {
            try {
                if (br != null) br.close();
            } catch (IOException ex) {
                logger.log(Level.WARNING, "Error while closing BufferedReader", ex);
            }
        }
        return list;
    }

//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="writeText">
    /**
     * Write text in a file.
     *
     * @param file file
     * @param text text inserted in the file
     */
    public void writeText(String file, String text) {
        writeText(new File(file), text);
    }

    /**
     * Write text in a file.
     *
     * @param file file
     * @param text text inserted in the file
     */
    public void writeText(File file, String text) {
        Writer fw = null;
        try {
            fw = openWriter(file);
            fw.write(text);

            logger.log(Level.FINEST, "file \"" + file.getAbsolutePath() + "\" successfully created");

        } catch (IOException ex) {
            logger.log(Level.WARNING, "Error while writing text", ex);
        } finally {
            try {
                fw.close();
            } catch (Exception ex) {
                logger.log(Level.WARNING, "Error while closing FileWriter", ex);
            }
        }
    }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="writeLines">

    /**
     * Write lines in a file.
     *
     * @param file file
     * @param lines lines inserted in the file
     */
    public void writeLines(String file, String[] lines) {
        writeLines(new File(file), lines);
    }

    /**
     * Write lines in a file.
     *
     * @param file file
     * @param lines lines inserted in the file
     */
    public void writeLines(File file, String[] lines) {
        Writer fw = null;
        try {
            fw = openWriter(file);
            for (String s : lines) {
                fw.write(s);
                fw.write(lineSeparator);
            }

            logger.log(Level.FINEST, "file \"" + file.getAbsolutePath() + "\" successfully created");

        } catch (IOException ex) {
            logger.log(Level.WARNING, "Error while writing text", ex);
        } finally {
            try {
                fw.close();
            } catch (Exception ex) {
                logger.log(Level.WARNING, "Error while closing FileWriter", ex);
            }
        }
    }

    /**
     * Write lines in a file.
     *
     * @param file file
     * @param lines lines inserted in the file
     */
    public void writeLines(String file, List<String> lines) {
        writeLines(new File(file), lines);
    }

    /**
     * Write lines in a file.
     *
     * @param file file
     * @param lines lines inserted in the file
     */
    public void writeLines(File file, List<String> lines) {
        Writer fw = null;
        try {
            fw = openWriter(file);
            for (String s : lines) {
                fw.write(s);
                fw.write(lineSeparator);
            }

            logger.log(Level.FINEST, "file \"" + file.getAbsolutePath() + "\" successfully created");

        } catch (IOException ex) {
            logger.log(Level.WARNING, "Error while writing text", ex);
        } finally {
            try {
                fw.close();
            } catch (Exception ex) {
                logger.log(Level.WARNING, "Error while closing FileWriter", ex);
            }
        }
    }

//</editor-fold>
}
