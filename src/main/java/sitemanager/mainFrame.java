/*
 * Shows a fixed-size Swing form for editing the settings stored in a key/value file, and writes
 * them back. The constructor builds the three panels (database, service addresses and ports, DA
 * server login), shows the window and only then calls loadProperties. loadProperties creates the
 * FileReadWrite held in field p and copies each stored value into its matching field. The Save
 * handler reuses that same p to rewrite the whole file: comment lines and properties go out in a
 * fixed order, under the same 22 keys that were read. The rdbmsno value is read at load time and
 * written back unchanged.
 */
package sitemanager;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * Main GUI screen while application start.
 */
public class mainFrame extends JFrame {
    /**
     * Created once by loadProperties and kept for the life of the frame; the Save handler calls
     * it, so it must be set before any Save click is handled.
     */
    FileReadWrite p;
    /**
     * Loaded with the other settings but never shown in any field; Save writes it back exactly as
     * read, so it survives a load/save round trip.
     */
    String rdbmsno;
    
    /**
     * Creates new form mainFrame
     */
    public mainFrame() {
        // All components must exist before loadProperties runs, because initProperties calls
        // setText on them and would fail on a null field otherwise.
        initComponents();
        // A null argument centres the frame on the screen; this works only after pack() inside
        // initComponents has fixed the frame's size.
        setLocationRelativeTo(null);
        // The window appears before the values are loaded. main runs this constructor on the event
        // thread, so a Save click queued now is handled only after the constructor returns and p
        // has been set.
        setVisible(true);
        loadProperties();
    }
    
    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Every field and label is created before any layout or focus link refers to it. Later
        // setNextFocusableComponent calls point forward to components such as txtDomainName and
        // okButton, and those must already exist.
        myDBPanel = new JPanel();
        jLabel1 = new JLabel();
        txtHostIP = new JTextField();
        jLabel3 = new JLabel();
        txtHostPort = new JTextField();
        jLabel4 = new JLabel();
        txtDBUserID = new JTextField();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        txtDriver = new JTextField();
        jLabel7 = new JLabel();
        txtDatabaseName = new JTextField();
        txtDBUserPassword = new JPasswordField();
        jLabel8 = new JLabel();
        txtRDBMS = new JComboBox();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jLabel9 = new JLabel();
        txtConIP = new JTextField();
        txtConPort = new JTextField();
        jLabel10 = new JLabel();
        txtDAIP = new JTextField();
        jLabel11 = new JLabel();
        txtDAPort = new JTextField();
        jLabel12 = new JLabel();
        txtAlarmIP = new JTextField();
        jLabel16 = new JLabel();
        txtAlarmPort = new JTextField();
        jLabel17 = new JLabel();
        txtScriptIP = new JTextField();
        jLabel18 = new JLabel();
        txtScriptPortNo = new JTextField();
        jLabel20 = new JLabel();
        txtDataLogIP = new JTextField();
        jLabel21 = new JLabel();
        txtDataLogPort = new JTextField();
        jLabel22 = new JLabel();
        txtClientScriptPortNo = new JTextField();
        jPanel2 = new JPanel();
        jLabel13 = new JLabel();
        txtDomainName = new JTextField();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        txtDAUserName = new JTextField();
        txtDAPassword = new JPasswordField();
        okButton = new JButton();
        cancelButton = new JButton();

        // Closing the window ends the JVM, the same result as the Exit button.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("Client Site Manager");
        // With resizing off, the window keeps the size that pack() computes at the end of this
        // method, so the layout's maximum sizes never come into play.
        setResizable(false);
        myDBPanel.setBorder(BorderFactory.createTitledBorder("Database Settings"));
        // The panel hands focus to the authentication panel. Inside the database panel, the
        // password field passes focus straight to txtDomainName, so tabbing runs from the database
        // block into the DA login fields.
        myDBPanel.setNextFocusableComponent(jPanel2);
        jLabel1.setText("Host Address");

        jLabel3.setText("Port");

        jLabel4.setText("User Name");

        jLabel5.setText("Password");

        jLabel6.setText("Driver");

        jLabel7.setText("Database");

        // Links the last database field to the first field of the authentication panel, giving a
        // continuous tab order across the two panels.
        txtDBUserPassword.setNextFocusableComponent(txtDomainName);

        jLabel8.setText("RDBMS");

        // Each panel gets its own GroupLayout, and a component may belong to only one such layout.
        // Every component added below must appear in both the horizontal and the vertical group,
        // or GroupLayout fails when the panel is laid out.
        GroupLayout myDBPanelLayout = new GroupLayout(myDBPanel);
        myDBPanel.setLayout(myDBPanelLayout);
        // Two columns: the labels first, then a 24-pixel gap, then the input fields. The inner
        // groups are built with resizable set to false, so their fields keep a common width
        // instead of stretching.
        myDBPanelLayout.setHorizontalGroup(
            myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(myDBPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel3)
                    .addComponent(jLabel8)
                    .addComponent(jLabel6)
                    .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 56, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4)
                    .addComponent(jLabel5))
                .addGap(24, 24, 24)
                .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addComponent(txtDatabaseName, GroupLayout.Alignment.LEADING)
                        .addComponent(txtDriver, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 190, Short.MAX_VALUE))
                    .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addComponent(txtRDBMS, GroupLayout.Alignment.LEADING, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(GroupLayout.Alignment.LEADING, myDBPanelLayout.createSequentialGroup()
                            .addGap(1, 1, 1)
                            .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(txtHostPort, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
                                .addComponent(txtHostIP, GroupLayout.PREFERRED_SIZE, 197, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addComponent(txtDBUserPassword, GroupLayout.Alignment.LEADING)
                        .addComponent(txtDBUserID, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 188, Short.MAX_VALUE)))
                .addGap(27, 27, 27))
        );
        // Linked components all take the largest preferred width among them. txtHostIP asks for
        // 197 and txtDriver for 190, so all five fields become 197 wide. txtHostPort is left out
        // of the link and stays at 62.
        myDBPanelLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {txtDBUserID, txtDatabaseName, txtDriver, txtHostIP, txtRDBMS});

        // The first three labels stack on their own with 18-pixel gaps, and the fields stack in
        // parallel with them. From Driver down, each label and field pair shares a baseline row so
        // the text lines up.
        myDBPanelLayout.setVerticalGroup(
            myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, myDBPanelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(myDBPanelLayout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel3)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel8))
                    .addGroup(myDBPanelLayout.createSequentialGroup()
                        .addComponent(txtHostIP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txtHostPort, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(11, 11, 11)
                        .addComponent(txtRDBMS, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(13, 13, 13)
                        .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel6)
                            .addComponent(txtDriver, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel7)
                            .addComponent(txtDatabaseName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txtDBUserID, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addGap(15, 15, 15)
                .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(txtDBUserPassword, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        // Second panel: address and port fields for each service the configuration file describes.
        jPanel1.setBorder(BorderFactory.createTitledBorder("OpenControl Settings"));
        jLabel2.setText("OPC Connector Address");

        jLabel9.setText("OPC Connector Port");

        // From here to okButton, each field passes focus to the next one in the order the rows are
        // shown. After the data logger port, Tab goes straight to the Save button.
        txtConIP.setNextFocusableComponent(txtConPort);

        txtConPort.setNextFocusableComponent(txtDAIP);

        jLabel10.setText("Open DA Address");

        txtDAIP.setNextFocusableComponent(txtDAPort);

        jLabel11.setText("Open DA Port");

        txtDAPort.setNextFocusableComponent(txtAlarmIP);

        jLabel12.setText("Alarm Generator Address");

        txtAlarmIP.setNextFocusableComponent(txtAlarmPort);

        jLabel16.setText("Alarm Generator Port");

        txtAlarmPort.setNextFocusableComponent(txtScriptIP);

        jLabel17.setText("Script Service Address");

        txtScriptIP.setNextFocusableComponent(txtScriptPortNo);

        jLabel18.setText("Script Service Port");

        txtScriptPortNo.setNextFocusableComponent(txtDataLogIP);

        jLabel20.setText("Data Logger Service Address");

        txtDataLogIP.setNextFocusableComponent(txtDataLogPort);

        jLabel21.setText("Data Logger Service Port");

        txtDataLogPort.setNextFocusableComponent(okButton);

        jLabel22.setText("Script Client Port");

        txtClientScriptPortNo.setNextFocusableComponent(txtDataLogIP);

        // Labels form one column and fields another, 27 pixels apart. Address fields default to
        // 172 pixels wide. Port fields are fixed at 53, and the data logger port at 51.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel2)
                            .addComponent(jLabel9)
                            .addComponent(jLabel10)
                            .addComponent(jLabel11)
                            .addComponent(jLabel12)
                            .addComponent(jLabel16)
                            .addComponent(jLabel17)
                            .addComponent(jLabel18)
                            .addComponent(jLabel22)
                            .addComponent(jLabel20))
                        .addGap(27, 27, 27)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(txtScriptIP, GroupLayout.DEFAULT_SIZE, 172, Short.MAX_VALUE)
                            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addComponent(txtDAPort, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
                                .addComponent(txtConPort, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
                                .addComponent(txtAlarmPort, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
                                .addComponent(txtAlarmIP)
                                .addComponent(txtDAIP)
                                .addComponent(txtConIP, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 172, Short.MAX_VALUE))
                            .addComponent(txtScriptPortNo, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtClientScriptPortNo, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtDataLogPort, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtDataLogIP, GroupLayout.DEFAULT_SIZE, 172, Short.MAX_VALUE)))
                    .addComponent(jLabel21))
                .addContainerGap())
        );
        // One baseline-aligned row per label and field pair, separated by the layout's standard
        // "unrelated" gap. The only fixed gaps are 9 pixels above the data logger address row and
        // 19 pixels below the last row.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(txtConIP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel9)
                    .addComponent(txtConPort, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel10)
                    .addComponent(txtDAIP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel11)
                    .addComponent(txtDAPort, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel12)
                    .addComponent(txtAlarmIP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel16)
                    .addComponent(txtAlarmPort, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel17)
                    .addComponent(txtScriptIP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel18)
                    .addComponent(txtScriptPortNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txtClientScriptPortNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel22))
                .addGap(9, 9, 9)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txtDataLogIP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel20))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel21)
                    .addComponent(txtDataLogPort, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(19, 19, 19))
        );
        // Every field listed here gets the same height, that of the tallest. txtDataLogPort is not
        // in the list; it was given a fixed height of 20 in the vertical group above.
        jPanel1Layout.linkSize(SwingConstants.VERTICAL, new Component[] {txtAlarmIP, txtAlarmPort, txtClientScriptPortNo, txtConIP, txtConPort, txtDAIP, txtDAPort, txtDataLogIP, txtScriptIP, txtScriptPortNo});

        // Third panel: the domain, user name and password used for DA server authentication.
        jPanel2.setBorder(BorderFactory.createTitledBorder("OpenControl DA Server Authentication"));
        jLabel13.setText("Domain/Computer Name");

        // Tab order inside this panel runs domain, then user name, then password.
        txtDomainName.setNextFocusableComponent(txtDAUserName);

        jLabel14.setText("DA User Name");

        jLabel15.setText("DA Password");

        txtDAUserName.setNextFocusableComponent(txtDAPassword);

        // The three fields share one non-resizable parallel group, so they take the widest
        // preferred width, at least 160 from txtDomainName. The trailing container gap can grow
        // and takes up extra width.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel15)
                    .addComponent(jLabel14)
                    .addComponent(jLabel13))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txtDAPassword)
                    .addComponent(txtDAUserName)
                    .addComponent(txtDomainName, GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE))
                .addContainerGap(27, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel13)
                    .addComponent(txtDomainName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel14)
                    .addComponent(txtDAUserName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel15)
                    .addComponent(txtDAPassword, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The button labelled Save runs okButtonActionPerformed. It passes focus to Exit, which
        // passes it back to txtHostIP, closing the tab cycle at the first database field.
        okButton.setText("Save");
        okButton.setNextFocusableComponent(cancelButton);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        // The button labelled Exit ends the program without writing anything, so edits made since
        // the last Save are lost.
        cancelButton.setText("Exit");
        cancelButton.setNextFocusableComponent(txtHostIP);
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        // The frame's content pane: the database panel sits above the authentication panel on the
        // left, the services panel is on the right, and the buttons are in a row below, aligned to
        // the trailing edge.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(myDBPanel, GroupLayout.DEFAULT_SIZE, 364, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(okButton)
                        .addGap(18, 18, 18)
                        .addComponent(cancelButton)
                        .addGap(54, 54, 54))))
        );
        // Save and Exit take the width of the wider of the two, so the buttons match.
        layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {cancelButton, okButton});

        // The left column and jPanel1 share one non-resizable parallel group, so both end up the
        // height of the taller side. jPanel1 asks for 427, and the authentication panel is fixed
        // at 126 below the database panel.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(myDBPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 427, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cancelButton)
                    .addComponent(okButton))
                .addContainerGap())
        );
        // Sets a shorter name for assistive technologies than the panel's visible border title.
        jPanel2.getAccessibleContext().setAccessibleName("DA Server Authentication");

        // Sizes the frame to its components' preferred sizes. Since resizing is off, this size is
        // final, and setLocationRelativeTo relies on it.
        pack();
    }//GEN-END:initComponents

    /**
     * Rewrites the configuration through the FileReadWrite that loadProperties created. The
     * sequence is initializeWriter, then setString and setProperty calls in a fixed order, then
     * closeWriter. Each property takes the current field text as it stands, with no validation, so
     * an empty field is written with an empty value.
     */
    private void okButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_okButtonActionPerformed
        // Must be the first call on p here: every setString and setProperty below goes to the
        // writer it opens.
        p.initializeWriter();
        // getPassword returns a fresh char array. It is turned into a String below only because
        // setProperty takes String values.
        char[] cDAPassword = txtDAPassword.getPassword();
        char[] cDBUserPassword = txtDBUserPassword.getPassword();
        String sDAPass = new String(cDAPassword);
        String sDBPass = new String(cDBUserPassword);
        // The setString calls place blank and '#' comment lines between the property groups. Their
        // position in the sequence sets where they fall relative to the keys.
        p.setString("");
        p.setString("#	This is an OpenControl configuration file, may you refer to ");
        p.setString("# installation guide for detail information.");
        p.setString("");
        p.setString("#	Configure OPC Connector IP address and Port no.");
        //Getting OPCConnector info.
        p.setProperty("OPCConnectorIPaddress", txtConIP.getText());
        // Each key here matches the one initProperties reads for the same field, so values saved
        // now load back into the same fields on the next start.
        p.setProperty("OPCConnectorPortNo", txtConPort.getText());
        p.setString("");
        p.setString("# Configure Open DA IP address and Port no.");
        //Getting Open DA info.
        p.setProperty("OpenDaIPaddress", txtDAIP.getText());
        p.setProperty("OpenDaPortNo", txtDAPort.getText());
        p.setString("");
        p.setString("# Configure Alarm Viewer IP address and Port no.");
        //getting Alarmviewer info.
        p.setProperty("alarmsrmiurl", txtAlarmIP.getText());
        p.setProperty("alarmsrmiport", txtAlarmPort.getText());
        p.setString("");
        p.setString("# Configure Script IP address and Port no.");
        //getting Scriptservice info.
        p.setProperty("scripthost", txtScriptIP.getText());
        p.setProperty("scriptport", txtScriptPortNo.getText());
        // The client script port is written inside the script service group, immediately after
        // scriptport.
        p.setProperty("clientport", txtClientScriptPortNo.getText());
        p.setString("");
        p.setString("# Configure Data Logger IP address and Port no.");
        //getting Data Logger info.
        p.setProperty("DataLoggerIP", txtDataLogIP.getText());
        p.setProperty("DataLoggerPort", txtDataLogPort.getText());
        p.setString("");
        p.setString("#	Configure how our OpenControl Server will authenticate itself");
        p.setString("# while communicating with OPC Servers.");
        p.setString("# 	Important Note.");
        p.setString("#	 If you do not want to give any login credentials just");
        // The note above says leaving adminUser blank means giving no login credentials. The
        // handler itself still writes adminUser, domainName and adminPassOPC, with empty values
        // when the fields are empty.
        p.setString("#      leave the adminUser field blank.");
        //Getting Authnetication data
        p.setProperty("domainName", txtDomainName.getText());
        p.setProperty("adminUser", txtDAUserName.getText());
        // The DA password goes out as plain text, taken from the String built from the password
        // field.
        p.setProperty("adminPassOPC",sDAPass );
        p.setString("");
        p.setString("#	Configure where the Database engine (MySQL 5 or higher) is loacted");
        p.setString("# and other settings.");
        //Getting Database Info. (for  our own DB)
        p.setProperty("host", txtHostIP.getText());
        p.setProperty("port", txtHostPort.getText());
        p.setProperty("user", txtDBUserID.getText());
        // The database password is also written as plain text.
        p.setProperty("password", sDBPass);
        p.setProperty("driver", txtDriver.getText());
        p.setProperty("databasename", txtDatabaseName.getText());
        //getting rdbms info.
        p.setProperty("rdbms", (String) txtRDBMS.getSelectedItem());
        // Written back unchanged from the field set during loading; no control on the form edits
        // it.
        p.setProperty("rdbmsno", rdbmsno);
        p.setString("");
        p.setString("#	Configure Open DA Client Port no.");
        // Ends the write sequence. Any later Save starts over with a new initializeWriter call,
        // because the frame keeps using the same p.
        p.closeWriter();
    }//GEN-LAST:event_okButtonActionPerformed

    /**
     * Stops the JVM at once with status 0, without saving; closing the window does the same
     * through EXIT_ON_CLOSE.
     */
    private void  cancelButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cancelButtonActionPerformed
        System.exit(0);        
    }//GEN-LAST:event_cancelButtonActionPerformed
    
    /**
     * Called once, from the constructor, after the components exist; it is the only place that
     * assigns the field p.
     */
    void loadProperties(){
        // The path is relative, so the file it refers to depends on the directory the program is
        // started from.
        p = new FileReadWrite("../OpenControl.txt");
        initProperties(p);
    }
    
    /**
     * The parameter shadows the field p; the constructor path passes the same object, so both
     * refer to one reader. Each of the 22 keys read here fills one field, or rdbmsno. If
     * getProperty returns null for a missing key, setText leaves that field empty.
     */
    void initProperties(FileReadWrite p){
        // Services panel values are filled first, in the same order as their rows on the form.
        txtConIP.setText(p.getProperty
                ("OPCConnectorIPaddress"));
        txtConPort.setText(p.getProperty
                ("OPCConnectorPortNo"));
        txtDAIP.setText(p.getProperty
                ("OpenDaIPaddress"));
        txtDAPort.setText(p.getProperty
                ("OpenDaPortNo"));
        txtAlarmIP.setText(p.getProperty
                ("alarmsrmiurl"));
        txtAlarmPort.setText(p.getProperty
                ("alarmsrmiport"));
        txtScriptIP.setText(p.getProperty
                ("scripthost"));
        txtScriptPortNo.setText(p.getProperty
                ("scriptport"));
        txtClientScriptPortNo.setText(p.getProperty
                ("clientport"));
        txtDataLogIP.setText(p.getProperty
                ("DataLoggerIP"));
        txtDataLogPort.setText(p.getProperty
                ("DataLoggerPort"));
        txtDomainName.setText(p.getProperty
                ("domainName"));
        txtDAUserName.setText(p.getProperty
                ("adminUser"));
        // setText on a password field fills it with the stored password, which is then shown
        // masked.
        txtDAPassword.setText(p.getProperty
                ("adminPassOPC"));
        txtHostIP.setText(p.getProperty
                ("host"));
        txtHostPort.setText(p.getProperty
                ("port"));
        txtDBUserID.setText(p.getProperty
                ("user"));
        // The database password is loaded into its masked field the same way as the DA password.
        txtDBUserPassword.setText(p.getProperty
                ("password"));
        txtDriver.setText(p.getProperty
                ("driver"));
        txtDatabaseName.setText(p.getProperty
                ("databasename"));
        // addItem appends to the combo rather than replacing its contents. The first item added to
        // the empty combo becomes the selection, which is what Save reads. A second call to this
        // method would add a second entry.
        txtRDBMS.addItem(p.getProperty
                ("rdbms"));
        // Kept in a field rather than a component, because no control shows it;
        // okButtonActionPerformed writes this value back.
        rdbmsno = p.getProperty("rdbmsno");
    }
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Builds the frame on the event dispatch thread, as Swing requires. Everything the
        // constructor does, including reading the file, runs before that thread handles any other
        // event.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new mainFrame();
            }
        });
    }
    
    
    
    // Variables declaration//GEN-BEGIN:variables
    private JButton cancelButton;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel myDBPanel;
    private JButton okButton;
    private JTextField txtAlarmIP;
    private JTextField txtAlarmPort;
    private JTextField txtClientScriptPortNo;
    private JTextField txtConIP;
    private JTextField txtConPort;
    private JTextField txtDAIP;
    private JPasswordField txtDAPassword;
    private JTextField txtDAPort;
    private JTextField txtDAUserName;
    private JTextField txtDBUserID;
    private JPasswordField txtDBUserPassword;
    private JTextField txtDataLogIP;
    private JTextField txtDataLogPort;
    private JTextField txtDatabaseName;
    private JTextField txtDomainName;
    private JTextField txtDriver;
    private JTextField txtHostIP;
    private JTextField txtHostPort;
    /**
     * A JComboBox whose only entry is the RDBMS value added during loading.
     */
    private JComboBox txtRDBMS;
    private JTextField txtScriptIP;
    private JTextField txtScriptPortNo;
    // End of variables declaration//GEN-END:variables
    
}
