package com.norsavex.gadgetcontroller.ui.activity;

import android.support.v7.app.AppCompatActivity;

import com.norsavex.gadgetcontroller.logic.connection.core.ConnectionWrapper;
import com.norsavex.gadgetcontroller.logic.connection.events.ConnectionEventHandler;
import com.norsavex.gadgetcontroller.logic.project.Project;
import com.norsavex.gadgetcontroller.logic.project.ProjectModeWrapper;

import javax.inject.Inject;

public class ProjectActivity extends AppCompatActivity {
    public static final String EXTRA_PROJECT_ID = "project_id";

    @Inject
    Project project;
    @Inject
    ProjectModeWrapper projectModeWrapper;
    @Inject
    ConnectionWrapper connectionWrapper;
    @Inject
    ConnectionEventHandler connectionEventHandler;
}
