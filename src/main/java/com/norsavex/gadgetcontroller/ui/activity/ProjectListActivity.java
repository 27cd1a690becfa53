/*
 * Lists the stored projects and lets the user create, delete and open them. The ProjectManager
 * comes from the application-wide app component rather than a project's main component, so this
 * screen needs no open project. Each add or delete ends in showProjects, which rebuilds every row
 * from the manager. A tap on a row starts ProjectActivity with that project's id.
 */
package com.norsavex.gadgetcontroller.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norsavex.gadgetcontroller.GadgetControllerApplication;
import com.norsavex.gadgetcontroller.R;
import com.norsavex.gadgetcontroller.logic.projectmanager.ProjectManager;
import com.norsavex.gadgetcontroller.ui.utils.DialogUtils;

/**
 * The launcher: lists the projects; creates, removes and opens them.
 */
public class ProjectListActivity extends AppCompatActivity {
    /**
     * Taken from the app component in onCreate and used by every handler below.
     */
    private ProjectManager projectManager;
    private ViewGroup projectList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_list);
        projectManager = ((GadgetControllerApplication) getApplication()).getAppComponent().getProjectManager();
        projectList = (ViewGroup) findViewById(R.id.project_list);
        EditText name = (EditText) findViewById(R.id.project_name);
        // The name is trimmed, and an empty result is refused with a dialog; the field is cleared
        // only after the project was added.
        findViewById(R.id.button_add_project).setOnClickListener(v -> {
            String text = name.getText().toString().trim();
            if (text.isEmpty()) {
                DialogUtils.showDialog(this, getString(R.string.error_empty_project_name));
                return;
            }
            projectManager.addProject(text);
            name.setText("");
            showProjects();
        });
        showProjects();
    }

    private void showProjects() {
        // Old rows are removed first, otherwise each rebuild would append a second copy of the
        // list.
        projectList.removeAllViews();
        for (ProjectManager.ProjectItem project : projectManager.getProjects()) {
            // The parent is passed for layout parameters only, since the row is added explicitly
            // at the end of the loop.
            View row = getLayoutInflater().inflate(R.layout.item_project, projectList, false);
            ((TextView) row.findViewById(R.id.project_item_name)).setText(project.getName());
            ((TextView) row.findViewById(R.id.project_item_token)).setText(project.getToken());
            // The id extra is what ProjectActivity reads to open this project.
            row.setOnClickListener(v -> startActivity(new Intent(this, ProjectActivity.class)
                    .putExtra(ProjectActivity.EXTRA_PROJECT_ID, project.getId())));
            row.findViewById(R.id.project_item_delete).setOnClickListener(v ->
                    DialogUtils.showDialogDeleteProject(this, () -> {
                        projectManager.removeProject(project);
                        showProjects();
                    }));
            projectList.addView(row);
        }
    }
}
