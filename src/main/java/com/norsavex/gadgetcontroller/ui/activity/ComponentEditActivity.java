/*
 * Edits one component of an open project, found through the project id and component id in the
 * launching intent. onCreate first rebuilds the project's graph with restoreProject, then injects
 * the Project and fills the caption field. Save stores the trimmed caption and closes the screen.
 * Delete asks for confirmation, then removes the component and closes. The component's commands
 * are shown by a CommandListFragment placed in this layout.
 */
package com.norsavex.gadgetcontroller.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.norsavex.gadgetcontroller.GadgetControllerApplication;
import com.norsavex.gadgetcontroller.R;
import com.norsavex.gadgetcontroller.di.main.MainComponent;
import com.norsavex.gadgetcontroller.logic.project.Component;
import com.norsavex.gadgetcontroller.logic.project.Project;
import com.norsavex.gadgetcontroller.ui.fragment.CommandListFragment;
import com.norsavex.gadgetcontroller.ui.utils.DialogUtils;

import javax.inject.Inject;

/**
 * Changes a component's caption, removes it, and holds the list of its commands.
 */
public class ComponentEditActivity extends AppCompatActivity {
    public static final String EXTRA_COMPONENT_ID = "component_id";

    @Inject
    Project project;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The project's graph comes first: restored fragments are injected from it.
        MainComponent mainComponent = ((GadgetControllerApplication) getApplication())
                .restoreProject(getIntent().getLongExtra(ProjectActivity.EXTRA_PROJECT_ID, -1));
        super.onCreate(savedInstanceState);
        // project stays null until this call, and the call only works once the graph from
        // restoreProject exists.
        mainComponent.inject(this);
        setContentView(R.layout.activity_component_edit);
        Component component = project.getComponent(getIntent().getLongExtra(EXTRA_COMPONENT_ID, -1));
        // The title is the type's enum constant name, for example BUTTON.
        setTitle(component.getType().name());
        EditText caption = (EditText) findViewById(R.id.component_caption);
        caption.setText(component.getCaption());
        findViewById(R.id.button_save).setOnClickListener(v -> {
            // The caption is trimmed before it is stored, and an empty result is accepted here.
            project.setCaption(component, caption.getText().toString().trim());
            finish();
        });
        // Removal and finish run only from the dialog's confirm callback, so a cancelled dialog
        // changes nothing.
        findViewById(R.id.button_delete_component).setOnClickListener(v ->
                DialogUtils.showDialogDeleteWidget(this, () -> {
                    project.removeComponent(component);
                    finish();
                }));
        // After recreation the fragment manager restores the CommandListFragment it already had,
        // so adding one again would stack a second list in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.command_list_container, CommandListFragment.newInstance(component.getId())).commit();
        }
    }
}
