package com.norsavex.gadgetcontroller.ui.fragment;

import android.support.v4.app.Fragment;

import com.norsavex.gadgetcontroller.logic.project.Project;

import javax.inject.Inject;

public class CommandListFragment extends Fragment {
    @Inject
    Project project;
}
