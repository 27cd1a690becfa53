package com.norsavex.gadgetcontroller.ui.fragment;

import android.support.v4.app.Fragment;

import com.norsavex.gadgetcontroller.logic.command.InputCommandParser;
import com.norsavex.gadgetcontroller.logic.project.Project;
import com.norsavex.gadgetcontroller.logic.project.ProjectModeWrapper;

import javax.inject.Inject;

public class PanelFragment extends Fragment {
    @Inject
    Project project;
    @Inject
    ProjectModeWrapper projectModeWrapper;
    @Inject
    InputCommandParser inputCommandParser;
}
