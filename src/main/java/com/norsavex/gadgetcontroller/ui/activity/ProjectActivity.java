/*
 * Hosts an open project: one PanelFragment per panel, the EDIT/RUN switch in the menu, and the
 * connection to the gadget. onCreate opens the project's graph when needed, injects the shared
 * objects from it and builds the panels. It then subscribes to mode changes and connection events;
 * onDestroy undoes both subscriptions. Connection results arrive asynchronously through the
 * ConnectionEventListener callbacks. Those callbacks refresh the menu, record successful addresses
 * in the TCP history and offer reconnect dialogs. The menu titles are recomputed in
 * onPrepareOptionsMenu from the current mode and connection state, so every state change calls
 * supportInvalidateOptionsMenu.
 */
package com.norsavex.gadgetcontroller.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norsavex.gadgetcontroller.GadgetControllerApplication;
import com.norsavex.gadgetcontroller.R;
import com.norsavex.gadgetcontroller.logic.connection.core.ConnectionWrapper;
import com.norsavex.gadgetcontroller.logic.connection.core.TcpHistory;
import com.norsavex.gadgetcontroller.logic.connection.events.ConnectionEventHandler;
import com.norsavex.gadgetcontroller.logic.connection.events.ConnectionEventListener;
import com.norsavex.gadgetcontroller.logic.connection.log.ConnectionLog;
import com.norsavex.gadgetcontroller.logic.project.Panel;
import com.norsavex.gadgetcontroller.logic.project.Project;
import com.norsavex.gadgetcontroller.logic.project.ProjectModeWrapper;
import com.norsavex.gadgetcontroller.ui.fragment.PanelFragment;
import com.norsavex.gadgetcontroller.ui.utils.DialogUtils;

import javax.inject.Inject;

/**
 * An open project: its panels, the mode switch and, in EDIT mode, adding a panel; the connection
 * with the gadget and its log.
 */
public class ProjectActivity extends AppCompatActivity implements ProjectModeWrapper.OnModeChangeListener,
        ConnectionEventListener {
    /**
     * Intent key for the project id. ProjectListActivity and PanelFragment put it into intents,
     * and ComponentEditActivity reads it as well as this activity.
     */
    public static final String EXTRA_PROJECT_ID = "project_id";

    @Inject
    Project project;
    @Inject
    ProjectModeWrapper projectModeWrapper;
    @Inject
    ConnectionWrapper connectionWrapper;
    @Inject
    ConnectionEventHandler connectionEventHandler;

    /**
     * Created in onCreate with this activity rather than injected; it feeds the connect dialog and
     * grows in onConnected.
     */
    private TcpHistory tcpHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The project's graph comes first: restored panel fragments are injected from it.
        GadgetControllerApplication app = (GadgetControllerApplication) getApplication();
        // The project is opened on a first launch, or when saved state exists but the application
        // no longer holds a main component. Otherwise the existing graph is reused, so restored
        // panels share its objects. A missing extra gives -1.
        if (savedInstanceState == null || app.getMainComponent() == null) {
            app.openProject(getIntent().getLongExtra(EXTRA_PROJECT_ID, -1));
        }
        super.onCreate(savedInstanceState);
        // Injection must follow the open above, because getMainComponent supplies the graph that
        // openProject or an earlier launch set up.
        app.getMainComponent().inject(this);
        setContentView(R.layout.activity_project);
        setTitle(project.getName());
        EditText caption = (EditText) findViewById(R.id.panel_caption_input);
        findViewById(R.id.button_add_panel).setOnClickListener(v -> {
            String text = caption.getText().toString().trim();
            // A blank or all-space caption is refused with a dialog before anything is stored.
            if (text.isEmpty()) {
                DialogUtils.showDialog(this, getString(R.string.error_empty_panel_caption));
                return;
            }
            // The field is cleared only after the caption passed the check.
            caption.setText("");
            // addPanel returns the new Panel, whose id is passed to the new fragment.
            addPanelFragment(project.addPanel(text));
        });
        // On recreation the fragment manager restores the panel fragments, so they are only built
        // here on a first creation.
        if (savedInstanceState == null) {
            for (Panel panel : project.getPanels()) addPanelFragment(panel);
        }
        // After registering, onModeChange is called directly so the edit bar matches the current
        // mode at start rather than waiting for the next switch.
        projectModeWrapper.addListener(this);
        onModeChange(projectModeWrapper.getMode());
        tcpHistory = new TcpHistory(this);
        // This is a single listener slot, so onDestroy sets it back to null.
        connectionEventHandler.setListener(this);
    }

    private void addPanelFragment(Panel panel) {
        // commitNow runs the add at once, so panels appear in the order of these calls and a new
        // panel's fragment exists as soon as the button handler returns.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.panel_container, PanelFragment.newInstance(panel.getId())).commitNow();
    }

    @Override
    protected void onDestroy() {
        // Both registrations are undone here so the shared objects stop calling a destroyed
        // activity.
        projectModeWrapper.removeListener(this);
        connectionEventHandler.setListener(null);
        // Only a real finish disconnects; a recreation with the same graph, such as a rotation,
        // keeps the connection open.
        if (isFinishing()) connectionWrapper.disconnect();
        super.onDestroy();
    }

    @Override
    public void onModeChange(ProjectModeWrapper.Mode mode) {
        // The edit bar with the panel caption input is shown only in EDIT mode.
        findViewById(R.id.edit_bar).setVisibility(mode == ProjectModeWrapper.Mode.EDIT ? View.VISIBLE : View.GONE);
        // This makes onPrepareOptionsMenu run again, so the mode item's title follows the new
        // mode.
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_project, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean edit = projectModeWrapper.getMode() == ProjectModeWrapper.Mode.EDIT;
        // The item names the mode to switch to: in EDIT mode it reads run, in RUN mode it reads
        // edit.
        menu.findItem(R.id.action_mode).setTitle(edit ? R.string.menu_run : R.string.menu_edit);
        menu.findItem(R.id.action_connect).setTitle(connectionWrapper.isConnected() ? R.string.menu_disconnect : R.string.menu_connect);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_mode) {
            boolean edit = projectModeWrapper.getMode() == ProjectModeWrapper.Mode.EDIT;
            // Every listener of the wrapper hears this switch, including this activity and each
            // started PanelFragment.
            projectModeWrapper.setMode(edit ? ProjectModeWrapper.Mode.RUN : ProjectModeWrapper.Mode.EDIT);
            return true;
        }
        if (item.getItemId() == R.id.action_connect) {
            if (connectionWrapper.isConnected()) {
                // A connected state first asks for confirmation, then disconnects.
                DialogUtils.showDialogDisconnect(this, connectionWrapper::disconnect);
            } else {
                showConnectDialog();
            }
            return true;
        }
        if (item.getItemId() == R.id.action_log) {
            showLog();
            return true;
        }
        // Items not handled here go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Host and port, with the addresses used before: a tap on one fills them in.
     */
    private void showConnectDialog() {
        // The dialog view is inflated without a parent; the AlertDialog lays it out through
        // setView.
        View view = getLayoutInflater().inflate(R.layout.dialog_connect, null);
        EditText host = (EditText) view.findViewById(R.id.connect_host);
        EditText port = (EditText) view.findViewById(R.id.connect_port);
        ViewGroup history = (ViewGroup) view.findViewById(R.id.connect_history);
        // One clickable row is added for each address in the history.
        for (String address : tcpHistory.getAddresses()) {
            TextView row = new TextView(this);
            row.setText(address);
            row.setPadding(0, 16, 0, 16);
            row.setOnClickListener(v -> {
                // The split uses the last colon, so "myhost:8080" fills host with myhost and port
                // with 8080.
                int colon = address.lastIndexOf(':');
                host.setText(address.substring(0, colon));
                port.setText(address.substring(colon + 1));
            });
            history.addView(row);
        }
        new AlertDialog.Builder(this, DialogUtils.dialogTheme)
                .setTitle(R.string.menu_connect)
                .setView(view)
                .setPositiveButton(R.string.button_connect, (dialog, which) -> {
                    int number;
                    try {
                        // Text that is not a number becomes 0, which the range check below
                        // rejects.
                        number = Integer.parseInt(port.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        number = 0;
                    }
                    // Ports from 1 to 65535 are accepted: "70000" and "abc" (read as 0) both show
                    // the error and connect is not called.
                    if (number < 1 || number > 65535) {
                        DialogUtils.showDialog(this, getString(R.string.error_bad_port));
                        return;
                    }
                    // The outcome is not awaited here; it comes back through onConnected or
                    // onConnectionFailed.
                    connectionWrapper.connect(host.getText().toString().trim(), number);
                })
                .setNeutralButton(R.string.button_clear, (dialog, which) ->
                        DialogUtils.showDialogClearTCPHistory(this, tcpHistory::clear))
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    private void showLog() {
        // The log is read when the dialog opens, so its entries are a snapshot turned into an
        // array and do not update while it is shown.
        ConnectionLog log = ((GadgetControllerApplication) getApplication()).getMainComponent().getConnectionLog();
        new AlertDialog.Builder(this, DialogUtils.dialogTheme)
                .setTitle(R.string.title_log)
                .setItems(log.getEntries().toArray(new String[0]), null)
                .setPositiveButton(R.string.button_clear, (dialog, which) -> DialogUtils.showDialogClearLog(this, log::clear))
                .setNegativeButton(R.string.button_ok, null)
                .show();
    }

    @Override
    public void onConnected(String address) {
        // Only addresses that actually connected are added to the history, and the menu switches
        // to offer disconnect.
        tcpHistory.add(address);
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onConnectionFailed(String address) {
        // The dialog offers reconnect, which goes through the wrapper again and ends in one of
        // these callbacks.
        DialogUtils.showDialogConnectionFailed(this, connectionWrapper::reconnect);
    }

    @Override
    public void onConnectionLost() {
        supportInvalidateOptionsMenu();
        // The menu is refreshed first so it shows connect again, then the reconnect dialog opens.
        DialogUtils.showDialogConnectionLost(this, connectionWrapper::reconnect);
    }

    @Override
    public void onDisconnected() {
        supportInvalidateOptionsMenu();
    }

    /**
     * Sent and received lines are not used by this activity.
     */
    @Override
    public void onSent(String line) {
    }

    @Override
    public void onReceived(String line) {
    }
}
