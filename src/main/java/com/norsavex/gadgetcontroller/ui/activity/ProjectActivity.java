package com.norsavex.gadgetcontroller.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.norsavex.gadgetcontroller.GadgetControllerApplication;
import com.norsavex.gadgetcontroller.R;
import com.norsavex.gadgetcontroller.logic.connection.core.ConnectionWrapper;
import com.norsavex.gadgetcontroller.logic.connection.events.ConnectionEventHandler;
import com.norsavex.gadgetcontroller.logic.project.Panel;
import com.norsavex.gadgetcontroller.logic.project.Project;
import com.norsavex.gadgetcontroller.logic.project.ProjectModeWrapper;
import com.norsavex.gadgetcontroller.ui.fragment.PanelFragment;
import com.norsavex.gadgetcontroller.ui.utils.DialogUtils;

import javax.inject.Inject;

/**
 * An open project: its panels, the mode switch and, in EDIT mode, adding a panel.
 */
public class ProjectActivity extends AppCompatActivity implements ProjectModeWrapper.OnModeChangeListener {
    public static final String EXTRA_PROJECT_ID = "project_id";

    @Inject
    Project project;
    @Inject
    ProjectModeWrapper projectModeWrapper;
    @Inject
    ConnectionWrapper connectionWrapper;
    @Inject
    ConnectionEventHandler connectionEventHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The project's graph comes first: restored panel fragments are injected from it.
        GadgetControllerApplication app = (GadgetControllerApplication) getApplication();
        if (savedInstanceState == null || app.getMainComponent() == null) {
            app.openProject(getIntent().getLongExtra(EXTRA_PROJECT_ID, -1));
        }
        super.onCreate(savedInstanceState);
        app.getMainComponent().inject(this);
        setContentView(R.layout.activity_project);
        setTitle(project.getName());
        EditText caption = (EditText) findViewById(R.id.panel_caption_input);
        findViewById(R.id.button_add_panel).setOnClickListener(v -> {
            String text = caption.getText().toString().trim();
            if (text.isEmpty()) {
                DialogUtils.showDialog(this, getString(R.string.error_empty_panel_caption));
                return;
            }
            caption.setText("");
            addPanelFragment(project.addPanel(text));
        });
        if (savedInstanceState == null) {
            for (Panel panel : project.getPanels()) addPanelFragment(panel);
        }
        projectModeWrapper.addListener(this);
        onModeChange(projectModeWrapper.getMode());
    }

    private void addPanelFragment(Panel panel) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.panel_container, PanelFragment.newInstance(panel.getId())).commitNow();
    }

    @Override
    protected void onDestroy() {
        projectModeWrapper.removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onModeChange(ProjectModeWrapper.Mode mode) {
        findViewById(R.id.edit_bar).setVisibility(mode == ProjectModeWrapper.Mode.EDIT ? View.VISIBLE : View.GONE);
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
        menu.findItem(R.id.action_mode).setTitle(edit ? R.string.menu_run : R.string.menu_edit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_mode) {
            boolean edit = projectModeWrapper.getMode() == ProjectModeWrapper.Mode.EDIT;
            projectModeWrapper.setMode(edit ? ProjectModeWrapper.Mode.RUN : ProjectModeWrapper.Mode.EDIT);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
