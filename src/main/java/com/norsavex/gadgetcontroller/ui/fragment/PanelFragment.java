/*
 * Shows one panel of the open project inside ProjectActivity and keeps it in step with the mode
 * and with incoming data. onCreate injects the shared Project, mode wrapper and input parser, then
 * finds the panel by the id in its arguments. Between onStart and onStop the fragment listens to
 * mode changes and parsed input commands; these, and onStart itself, call refresh, which rebuilds
 * one view per component. A component's reaction to a tap depends on the mode at that moment: EDIT
 * opens ComponentEditActivity, RUN sends the component's OUTPUT lines.
 */
package com.norsavex.gadgetcontroller.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norsavex.gadgetcontroller.GadgetControllerApplication;
import com.norsavex.gadgetcontroller.R;
import com.norsavex.gadgetcontroller.logic.command.InputCommandParser;
import com.norsavex.gadgetcontroller.logic.connection.core.ConnectionWrapper;
import com.norsavex.gadgetcontroller.logic.project.Command;
import com.norsavex.gadgetcontroller.logic.project.Component;
import com.norsavex.gadgetcontroller.logic.project.Panel;
import com.norsavex.gadgetcontroller.logic.project.Project;
import com.norsavex.gadgetcontroller.logic.project.ProjectModeWrapper;
import com.norsavex.gadgetcontroller.logic.project.Value;
import com.norsavex.gadgetcontroller.provider.command.CommandType;
import com.norsavex.gadgetcontroller.ui.activity.ComponentAddActivity;
import com.norsavex.gadgetcontroller.ui.activity.ComponentEditActivity;
import com.norsavex.gadgetcontroller.ui.activity.ProjectActivity;
import com.norsavex.gadgetcontroller.ui.utils.DialogUtils;

import javax.inject.Inject;

/**
 * One panel of the open project with a view per component. In EDIT mode a tap on a component
 * opens its editor, and the panel can get components or be removed; in RUN mode the components
 * work.
 */
public class PanelFragment extends Fragment implements ProjectModeWrapper.OnModeChangeListener,
        InputCommandParser.OnCommandParsedListener {
    /**
     * The panel id is kept in the arguments bundle, so a restored fragment finds the same panel
     * again.
     */
    private static final String ARG_PANEL_ID = "panel_id";

    @Inject
    Project project;
    @Inject
    ProjectModeWrapper projectModeWrapper;
    @Inject
    InputCommandParser inputCommandParser;

    /**
     * The panel is found once in onCreate, and refresh reads its components anew each time.
     */
    private Panel panel;
    /**
     * refresh depends on this view, which is set in onCreateView; onStart, the first caller, comes
     * after onCreateView in the fragment lifecycle.
     */
    private View view;

    public static PanelFragment newInstance(long panelId) {
        Bundle args = new Bundle();
        args.putLong(ARG_PANEL_ID, panelId);
        PanelFragment fragment = new PanelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GadgetControllerApplication) getActivity().getApplication()).getMainComponent().inject(this);
        // project is only set by the inject call above, so this lookup must follow it.
        panel = project.getPanel(getArguments().getLong(ARG_PANEL_ID));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_panel, container, false);
        ((TextView) view.findViewById(R.id.panel_caption)).setText(panel.getCaption());
        // The project id goes along with the panel id, under ProjectActivity's key.
        view.findViewById(R.id.panel_add_component).setOnClickListener(v -> startActivity(
                new Intent(getActivity(), ComponentAddActivity.class).putExtra(ComponentAddActivity.EXTRA_PANEL_ID, panel.getId())
                        .putExtra(ProjectActivity.EXTRA_PROJECT_ID, project.getId())));
        // On confirmation the panel is removed from the project, and this fragment removes itself
        // at once.
        view.findViewById(R.id.panel_delete).setOnClickListener(v ->
                DialogUtils.showDialogDeletePanel(getActivity(), () -> {
                    project.removePanel(panel);
                    getFragmentManager().beginTransaction().remove(this).commitNow();
                }));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment listens only while started, so a stopped panel rebuilds nothing. The
        // refresh below catches changes made while it was stopped.
        projectModeWrapper.addListener(this);
        inputCommandParser.addListener(this);
        refresh();
    }

    @Override
    public void onStop() {
        projectModeWrapper.removeListener(this);
        inputCommandParser.removeListener(this);
        super.onStop();
    }

    @Override
    public void onModeChange(ProjectModeWrapper.Mode mode) {
        refresh();
    }

    /**
     * A received line changed a command: its component shows the new state.
     */
    @Override
    public void onCommandParsed(Command command) {
        // Panels are compared by reference, so only a command whose component belongs to this same
        // Panel object rebuilds this panel.
        if (command.getComponent().getPanel() == panel) refresh();
    }

    private boolean isEditMode() {
        return projectModeWrapper.getMode() == ProjectModeWrapper.Mode.EDIT;
    }

    private void refresh() {
        // The add and delete controls are visible only in EDIT mode.
        int editOnly = isEditMode() ? View.VISIBLE : View.GONE;
        view.findViewById(R.id.panel_add_component).setVisibility(editOnly);
        view.findViewById(R.id.panel_delete).setVisibility(editOnly);
        ViewGroup components = (ViewGroup) view.findViewById(R.id.panel_components);
        // Old views are removed first so components are not shown twice.
        components.removeAllViews();
        for (Component component : panel.getComponents()) components.addView(viewOf(component));
    }

    private View viewOf(Component component) {
        // BUTTON and SWITCH get their own widgets, and every other type becomes a text label.
        switch (component.getType()) {
            case BUTTON:
                Button button = new Button(getActivity());
                button.setText(component.getCaption());
                button.setOnClickListener(v -> {
                    if (isEditMode()) {
                        openEditor(component);
                    } else {
                        send(component);
                    }
                });
                return button;
            case SWITCH:
                SwitchCompat toggle = new SwitchCompat(getActivity());
                // The switch state lives in the component's "checked" attribute. Only a value
                // equal to Boolean.TRUE starts the switch checked; any other value starts it
                // unchecked.
                Value checked = component.getAttribute("checked");
                toggle.setText(component.getCaption());
                toggle.setChecked(Boolean.TRUE.equals(checked.getValue()));
                // A drag of the thumb changes the state without a click, so the change is handled.
                toggle.setOnCheckedChangeListener((v, isChecked) -> {
                    if (isEditMode()) {
                        // In EDIT mode the state stays as it was (no listener hears this call).
                        toggle.setChecked(!isChecked);
                    } else {
                        // The new state is stored in the project before the OUTPUT lines are sent.
                        project.setAttribute(checked, isChecked);
                        send(component);
                    }
                });
                // In RUN mode a click does nothing here; the checked-change listener above already
                // handles the toggle.
                toggle.setOnClickListener(v -> {
                    if (isEditMode()) openEditor(component);
                });
                return toggle;
            default:
                TextView label = new TextView(getActivity());
                // The label_text string is formatted with the caption and the text of the "text"
                // attribute.
                label.setText(getString(R.string.label_text, component.getCaption(), component.getAttribute("text").getText()));
                label.setOnClickListener(v -> {
                    if (isEditMode()) openEditor(component);
                });
                return label;
        }
    }

    /**
     * Sends the component's OUTPUT commands, a line each.
     */
    private void send(Component component) {
        // The connection is taken from the main component at each send.
        ConnectionWrapper connection = ((GadgetControllerApplication) getActivity().getApplication())
                .getMainComponent().getConnectionWrapper();
        for (Command command : component.getCommands()) {
            // Only OUTPUT commands are sent, in the order the component lists them; other types
            // are skipped.
            if (command.getType() == CommandType.OUTPUT) connection.send(command.getLine());
        }
    }

    private void openEditor(Component component) {
        // Both ids are needed, because ComponentEditActivity restores the project from one and
        // finds the component with the other.
        startActivity(new Intent(getActivity(), ComponentEditActivity.class)
                .putExtra(ComponentEditActivity.EXTRA_COMPONENT_ID, component.getId())
                .putExtra(ProjectActivity.EXTRA_PROJECT_ID, project.getId()));
    }
}
