/*
 * Tests the settings window end to end through its settings file: each test writes, copies or
 * omits the file, builds the window on the event thread, reads its private widgets by reflection,
 * clicks save and checks the lines written back. The file is deleted before each test and every
 * frame is disposed after, so no window or file content carries between tests. FIELDS drives both
 * the file the tests write and the widgets they check.
 */
package sitemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the window's jobs against a settings file inside target/ (see the pom's workingDirectory).
 */
public class mainFrameTest {
    /**
     * Relative paths resolve against the JVM's working directory, so both files move if that
     * directory changes.
     */
    static final Path SETTINGS = Paths.get("../OpenControl.txt");
    static final Path SHIPPED = Paths.get("../../../OpenControl.txt");
    /**
     * Each row pairs a private field of mainFrame with the settings key it loads from and saves
     * to.
     */
    static final String[][] FIELDS = {
        {"txtConIP", "OPCConnectorIPaddress"}, {"txtConPort", "OPCConnectorPortNo"},
        {"txtDAIP", "OpenDaIPaddress"}, {"txtDAPort", "OpenDaPortNo"},
        {"txtAlarmIP", "alarmsrmiurl"}, {"txtAlarmPort", "alarmsrmiport"},
        {"txtScriptIP", "scripthost"}, {"txtScriptPortNo", "scriptport"},
        {"txtClientScriptPortNo", "clientport"}, {"txtDataLogIP", "DataLoggerIP"},
        {"txtDataLogPort", "DataLoggerPort"}, {"txtDomainName", "domainName"},
        {"txtDAUserName", "adminUser"}, {"txtDAPassword", "adminPassOPC"},
        {"txtHostIP", "host"}, {"txtHostPort", "port"}, {"txtDBUserID", "user"},
        {"txtDBUserPassword", "password"}, {"txtDriver", "driver"},
        {"txtDatabaseName", "databasename"}};
    
    mainFrame frame;
    
    @Before
    public void removeSettings() throws Exception {
        Files.deleteIfExists(SETTINGS);
    }
    
    @After
    public void disposeFrame() throws Exception {
        // Disposal runs on the event thread and invokeAndWait blocks until every open frame,
        // including any opened by main, is gone.
        EventQueue.invokeAndWait(() -> {
            for (Frame f : Frame.getFrames()) {
                f.dispose();
            }
        });
    }
    
    @Test
    public void startLoadsEveryField() throws Exception {
        writeSettings();
        open();
        for (String[] field : FIELDS) {
            // Each value is "v-" plus its own key, so two widgets wired to swapped keys fail here.
            assertEquals(field[1], "v-" + field[1], text(field[0]));
        }
        assertEquals("Oracle", ((JComboBox) get("txtRDBMS")).getSelectedItem());
        // rdbmsno is compared as the string read from the file.
        assertEquals("7", frame.rdbmsno);
    }
    
    @Test
    public void saveWritesEveryFieldBack() throws Exception {
        writeSettings();
        open();
        EventQueue.invokeAndWait(() -> {
            ((JTextComponent) get("txtConPort")).setText("1234");
            ((JTextComponent) get("txtDAPassword")).setText("a\\b=c d");
        });
        save();
        List<String> lines = Files.readAllLines(SETTINGS);
        assertTrue(lines.contains("#\tThis is an OpenControl configuration file, may you refer to "));
        assertTrue(lines.contains("#\tConfigure Open DA Client Port no."));
        assertTrue(lines.contains("OPCConnectorPortNo=1234"));
        assertTrue(lines.contains("adminPassOPC=a\\b=c d"));
        assertTrue(lines.contains("rdbms=Oracle"));
        assertTrue(lines.contains("rdbmsno=7"));
        for (String line : lines) {
            // Every saved line must be blank, a comment or key=value, so the unkeyed line from
            // writeSettings must not be echoed back.
            assertTrue(line, line.isEmpty() || line.startsWith("#") || line.contains("="));
        }
        // Disposing and reopening makes the new window load from the file just saved rather than
        // from widget state.
        disposeFrame();
        open();
        for (String[] field : FIELDS) {
            String expected = field[1].equals("OPCConnectorPortNo") ? "1234"
                    : field[1].equals("adminPassOPC") ? "a\\b=c d" : "v-" + field[1];
            assertEquals(field[1], expected, text(field[0]));
        }
    }
    
    @Test
    public void missingFileOpensEmptyAndSaveCreatesIt() throws Exception {
        open();
        for (String[] field : FIELDS) {
            // A missing file leaves every key unread, and getProperty turns each into empty text.
            assertEquals(field[1], "", text(field[0]));
        }
        save();
        List<String> lines = Files.readAllLines(SETTINGS);
        assertTrue(lines.contains("rdbms="));
        assertTrue(lines.contains("rdbmsno="));
        // Guards against unread values being saved as the literal text null.
        assertFalse(String.join("\n", lines).contains("null"));
    }
    
    @Test
    public void mainOpensShippedSettingsAndSaveKeepsThem() throws Exception {
        Files.copy(SHIPPED, SETTINGS);
        mainFrame.main(new String[0]);
        EventQueue.invokeAndWait(() -> {
            for (Frame f : Frame.getFrames()) {
                // main creates its own window, so the test adopts the still-displayable mainFrame
                // as the one to inspect.
                if (f instanceof mainFrame && f.isDisplayable()) {
                    frame = (mainFrame) f;
                }
            }
        });
        assertEquals("MySQL", ((JComboBox) get("txtRDBMS")).getSelectedItem());
        assertEquals("localhost", text("txtHostIP"));
        save();
        // Loading and saving the shipped file unchanged must reproduce it line for line.
        assertEquals(Files.readAllLines(SHIPPED), Files.readAllLines(SETTINGS));
    }
    
    void writeSettings() throws Exception {
        List<String> lines = new ArrayList<String>();
        lines.add("# A comment line.");
        for (String[] field : FIELDS) {
            lines.add(field[1] + "=v-" + field[1]);
        }
        // This line has no '=', so the reader skips it.
        lines.add(" Configure Alarm Viewer IP address and Port no.");
        lines.add("rdbms=Oracle");
        lines.add("rdbmsno=7");
        Files.write(SETTINGS, lines);
    }
    
    void open() throws Exception {
        // invokeAndWait returns only after the constructor has run on the event thread, so frame
        // is set before the test goes on.
        EventQueue.invokeAndWait(() -> frame = new mainFrame());
    }
    
    void save() throws Exception {
        // The click runs the save handler synchronously on the event thread, so the file is
        // complete when this returns.
        EventQueue.invokeAndWait(() -> ((JButton) get("okButton")).doClick());
    }
    
    String text(String name) {
        return ((JTextComponent) get(name)).getText();
    }
    
    Object get(String name) {
        try {
            Field field = mainFrame.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(frame);
        } catch (ReflectiveOperationException e) {
            // A missing field name fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }
}
