package sitemanager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the key=value lines of a settings file, and writes the file anew.
 */
public class FileReadWrite {
    String fileName;
    Map<String, String> properties = new HashMap<String, String>();
    PrintWriter writer;
    
    /**
     * Reads the key=value lines of the file; lines starting with # are comments.
     */
    public FileReadWrite(String fileName) {
        this.fileName = fileName;
        try (BufferedReader reader = new BufferedReader(new FileReader(fileName))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int equals = line.indexOf('=');
                // Keys are trimmed, but values keep their spaces. The split is at the first '=',
                // so a value may itself hold '='. A line with no '=' or a leading '=' is skipped,
                // and a later duplicate key replaces the earlier one.
                if (!line.trim().startsWith("#") && equals > 0) {
                    properties.put(line.substring(0, equals).trim(), line.substring(equals + 1));
                }
            }
        } catch (IOException e) {
            // A missing or unreadable file leaves no properties, so every key reads as empty text.
            System.err.println("Cannot read " + fileName + ": " + e.getMessage());
        }
    }
    
    /**
     * The value read for the key, or empty text when the file lacks it.
     */
    public String getProperty(String key) {
        String value = properties.get(key);
        return value == null ? "" : value;
    }
    
    /**
     * Opens the file anew for writing, replacing what it held.
     */
    public void initializeWriter() {
        try {
            // FileWriter truncates the file at once, so the old contents are gone before any line
            // is written.
            writer = new PrintWriter(new FileWriter(fileName));
        } catch (IOException e) {
            System.err.println("Cannot write " + fileName + ": " + e.getMessage());
        }
    }
    
    public void setString(String line) {
        writer.println(line);
    }
    
    public void setProperty(String key, String value) {
        // The value is written unescaped, so a key must not contain '=' for the line to read back.
        writer.println(key + "=" + value);
    }
    
    public void closeWriter() {
        // Closing flushes the written lines, and until then the file may stay empty.
        writer.close();
    }
}
