package com.norsavex.gadgetcontroller.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.norsavex.gadgetcontroller.GadgetControllerApplication;
import com.norsavex.gadgetcontroller.logic.project.Project;

import javax.inject.Inject;

/**
 * The commands of one component.
 */
public class CommandListFragment extends Fragment {
    private static final String ARG_COMPONENT_ID = "component_id";

    @Inject
    Project project;

    public static CommandListFragment newInstance(long componentId) {
        Bundle args = new Bundle();
        args.putLong(ARG_COMPONENT_ID, componentId);
        CommandListFragment fragment = new CommandListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GadgetControllerApplication) getActivity().getApplication()).getMainComponent().inject(this);
    }
}
