/*
 * Drives ProjectActivity's TCP connection end to end against a ServerSocket on the loopback
 * address, which plays the gadget. The menu opens a connect dialog, and the host and port entered
 * there start a connection that completes off the main thread. waitFor therefore polls while
 * idling the main looper until the log, the menu or a widget shows the outcome. One test checks,
 * in run mode, that component taps send command lines to the peer, that lines from the peer update
 * a label or are rejected in the log, and that closing the peer raises an alert. The other covers
 * a bad port, a refused connection, clearing the log and the address history.
 */
package com.norsavex.gadgetcontroller.ui.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.norsavex.gadgetcontroller.GadgetControllerApplication;
import com.norsavex.gadgetcontroller.R;
import com.norsavex.gadgetcontroller.TestDatabase;
import com.norsavex.gadgetcontroller.logic.connection.core.TcpHistory;
import com.norsavex.gadgetcontroller.logic.connection.log.ConnectionLog;
import com.norsavex.gadgetcontroller.logic.project.Command;
import com.norsavex.gadgetcontroller.logic.project.Component;
import com.norsavex.gadgetcontroller.provider.command.CommandType;
import com.norsavex.gadgetcontroller.provider.commandparam.CommandParamType;
import com.norsavex.gadgetcontroller.provider.widget.WidgetType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import static com.norsavex.gadgetcontroller.ui.activity.ProjectActivityTest.addComponent;
import static com.norsavex.gadgetcontroller.ui.activity.ProjectActivityTest.addPanel;
import static com.norsavex.gadgetcontroller.ui.activity.ProjectActivityTest.component;
import static com.norsavex.gadgetcontroller.ui.activity.ProjectActivityTest.confirm;
import static com.norsavex.gadgetcontroller.ui.activity.ProjectActivityTest.newProject;
import static com.norsavex.gadgetcontroller.ui.activity.ProjectActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gadget is played by a ServerSocket on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    /**
     * Set by each test, then read by the helpers and by tearDown.
     */
    private ProjectActivity activity;

    @After
    public void tearDown() throws Exception {
        // Disconnects before resetting the database so no connection carries over into the next
        // test.
        activity.connectionWrapper.disconnect();
        TestDatabase.reset();
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s). Each pass idles the main looper so results
     * posted by the connection reach the UI and the log. Fails the test if the condition never
     * holds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    private void connect(int port) {
        shadowOf(activity).clickMenuItem(R.id.action_connect);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.connect_host)).setText("127.0.0.1");
        ((EditText) dialog.findViewById(R.id.connect_port)).setText(String.valueOf(port));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private ConnectionLog log() {
        // This log comes from the application's main component, so it is the same log the activity
        // writes to.
        return ((GadgetControllerApplication) activity.getApplication()).getMainComponent().getConnectionLog();
    }

    private String latestMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Builds a throwaway menu and runs the activity's create and prepare callbacks on it. The
     * connect item's title then reflects the current state: disconnect while connected, connect
     * otherwise.
     */
    private String connectTitle() {
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        return menu.findItem(R.id.action_connect).getTitle().toString();
    }

    @Test
    public void componentsTalkWithThePeerInRunMode() throws Exception {
        // Sets up three components on one panel. The button has an output "go" with integer n=7
        // and an input "went". The switch has an output "pump" with boolean checked. The label has
        // an input "temp" with double text.
        long projectId = newProject("Garden");
        activity = open(projectId);
        addPanel(activity, "Pumps");
        addComponent(activity, 0, WidgetType.BUTTON, "Go");
        addComponent(activity, 0, WidgetType.SWITCH, "Pump");
        addComponent(activity, 0, WidgetType.LABEL, "Temp");
        Component go = activity.project.getPanels().get(0).getComponents().get(0);
        activity.project.addParameter(activity.project.addCommand(go, CommandType.OUTPUT, "go"), "n", CommandParamType.INEGER, 7);
        activity.project.addCommand(go, CommandType.INPUT, "went");
        Component pump = activity.project.getPanels().get(0).getComponents().get(1);
        activity.project.addParameter(activity.project.addCommand(pump, CommandType.OUTPUT, "pump"), "checked", CommandParamType.BOOLEAN, false);
        Command temp = activity.project.addCommand(activity.project.getPanels().get(0).getComponents().get(2), CommandType.INPUT, "temp");
        activity.project.addParameter(temp, "text", CommandParamType.DOUBLE, 0.0);
        // Opens the project again so the screen under test is built after the commands exist.
        activity = open(projectId);

        // Port 0 lets the system choose a free port; the socket is bound to the loopback address
        // only.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            connect(server.getLocalPort());
            // Blocks until the activity's connection, already started by connect(), reaches the
            // server.
            Socket peer = server.accept();
            String address = "127.0.0.1:" + server.getLocalPort();
            waitFor(() -> log().getEntries().contains(activity.getString(R.string.log_connected, address)));
            assertEquals(activity.getString(R.string.menu_disconnect), connectTitle());
            // A successful connection puts its address first in the stored history.
            assertEquals(address, new TcpHistory(activity).getAddresses().get(0));

            // Switches to run mode, where taps send commands instead of opening the editor.
            shadowOf(activity).clickMenuItem(R.id.action_mode);
            component(activity, 0, 0).performClick();
            ((SwitchCompat) component(activity, 0, 1)).performClick();
            BufferedReader reader = new BufferedReader(new InputStreamReader(peer.getInputStream(), "UTF-8"));
            // Each output command arrives as one line: its cmd, then its parameter values
            // separated by spaces. The switch sends its new checked state, true, not the stored
            // false.
            assertEquals("go 7", reader.readLine());
            assertEquals("pump true", reader.readLine());

            OutputStream out = peer.getOutputStream();
            // Two lines in one write: "temp 21.5" matches the label's input command, while
            // "humidity 3" matches no command.
            out.write("temp 21.5\nhumidity 3\n".getBytes("UTF-8"));
            out.flush();
            // The label shows its caption, ": ", then the received value.
            waitFor(() -> ((TextView) component(activity, 0, 2)).getText().toString().equals("Temp: 21.5"));
            waitFor(() -> log().getEntries().contains(activity.getString(R.string.log_rejected, "humidity 3",
                    activity.getString(R.string.parse_unknown_cmd))));
            assertTrue(log().getEntries().contains(activity.getString(R.string.log_received, "temp 21.5")));
            assertTrue(log().getEntries().contains(activity.getString(R.string.log_sent, "go 7")));

            // Closing the peer's socket ends the stream. The activity reports this as a lost
            // connection in an alert and switches the menu back to connect.
            peer.close();
            waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                    && latestMessage().equals(activity.getString(R.string.alert_message_connection_lost)));
            assertEquals(activity.getString(R.string.menu_connect), connectTitle());
        }
    }

    @Test
    public void failedConnectionsLogAndHistoryAreHandled() throws Exception {
        activity = open(newProject("Garden"));
        // Binding and then closing a server yields a port that has no listener, so connecting to
        // it is refused.
        int closedPort;
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = probe.getLocalPort();
        }
        // The dialog rejects port 0 itself, before any connection is attempted.
        connect(0);
        assertEquals(activity.getString(R.string.error_bad_port), latestMessage());

        connect(closedPort);
        String failed = activity.getString(R.string.log_failed, "127.0.0.1:" + closedPort);
        waitFor(() -> log().getEntries().contains(failed));
        assertEquals(activity.getString(R.string.alert_message_connection_faild), latestMessage());
        // Dismissing the failure alert leaves two log entries, with the failure second.
        confirm();
        waitFor(() -> log().getEntries().size() == 2);
        assertEquals(failed, log().getEntries().get(1));

        // The log dialog lists both entries. Its positive button asks for confirmation, and
        // confirming empties the log.
        shadowOf(activity).clickMenuItem(R.id.action_log);
        AlertDialog logDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, logDialog.getListView().getAdapter().getCount());
        logDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        confirm();
        assertEquals(0, log().getEntries().size());

        // Adding an address that is already stored moves it to the front instead of duplicating
        // it, so the three adds leave two entries with localhost:1 first.
        TcpHistory history = new TcpHistory(activity);
        history.add("localhost:1");
        history.add("127.0.0.1:5");
        history.add("localhost:1");
        assertEquals("localhost:1", history.getAddresses().get(0));
        assertEquals(2, history.getAddresses().size());
        shadowOf(activity).clickMenuItem(R.id.action_connect);
        AlertDialog connectDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup rows = (ViewGroup) connectDialog.findViewById(R.id.connect_history);
        rows.getChildAt(1).performClick();
        assertEquals("5", ((EditText) connectDialog.findViewById(R.id.connect_port)).getText().toString());
        // The neutral button, once confirmed, clears the stored history.
        connectDialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        confirm();
        assertEquals(0, history.getAddresses().size());
    }
}
