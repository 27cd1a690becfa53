/*
 * Lists and edits the commands of one component inside ComponentEditActivity. onCreate injects the
 * shared Project, takes the CommandValidator from the main component and finds the component by
 * the id in its arguments. onCreateView fills the command-type and parameter-type spinners from
 * their enum values and wires the add-command button. Each addition asks the validator first,
 * which returns 0 to accept or a string resource id to explain a refusal, and accepted decides on
 * that number. Every stored change ends in showCommands, which rebuilds the list from the
 * component.
 */
package com.norsavex.gadgetcontroller.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.norsavex.gadgetcontroller.GadgetControllerApplication;
import com.norsavex.gadgetcontroller.R;
import com.norsavex.gadgetcontroller.logic.command.CommandValidator;
import com.norsavex.gadgetcontroller.logic.project.Command;
import com.norsavex.gadgetcontroller.logic.project.Component;
import com.norsavex.gadgetcontroller.logic.project.Project;
import com.norsavex.gadgetcontroller.logic.project.Value;
import com.norsavex.gadgetcontroller.provider.command.CommandType;
import com.norsavex.gadgetcontroller.provider.commandparam.CommandParamType;
import com.norsavex.gadgetcontroller.ui.utils.DialogUtils;

import javax.inject.Inject;

/**
 * The commands of one component with their parameters: adds a command, adds a parameter (from
 * the fields above the list) to a command, removes a command. Additions that the validator
 * rejects show the reason and store nothing.
 */
public class CommandListFragment extends Fragment {
    /**
     * The component id is kept in the arguments bundle, so a restored fragment finds the same
     * component again.
     */
    private static final String ARG_COMPONENT_ID = "component_id";

    @Inject
    Project project;

    private CommandValidator validator;
    private Component component;
    /**
     * The root view is kept so that the spinner helper, addParameter and showCommands can find
     * fields after onCreateView.
     */
    private View view;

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
        GadgetControllerApplication app = (GadgetControllerApplication) getActivity().getApplication();
        // This needs the main component to exist; the host activity restores it before its own
        // super.onCreate recreates this fragment. project is set here and used on the next lines.
        app.getMainComponent().inject(this);
        validator = app.getMainComponent().getCommandValidator();
        component = project.getComponent(getArguments().getLong(ARG_COMPONENT_ID));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_command_list, container, false);
        // spinner reads the view field, so the inflate above must come first.
        Spinner type = spinner(R.id.command_type, CommandType.values());
        // No reference to this spinner is kept; addParameter finds it again by id.
        spinner(R.id.param_type, CommandParamType.values());
        EditText cmd = (EditText) view.findViewById(R.id.command_cmd);
        view.findViewById(R.id.button_add_command).setOnClickListener(v -> {
            String text = cmd.getText().toString().trim();
            CommandType commandType = (CommandType) type.getSelectedItem();
            // The trimmed text is checked against the selected type, and the field is cleared only
            // after the command is stored.
            if (accepted(validator.validateCommand(commandType, text))) {
                project.addCommand(component, commandType, text);
                cmd.setText("");
                showCommands();
            }
        });
        showCommands();
        return view;
    }

    private Spinner spinner(int id, Enum<?>[] values) {
        Spinner spinner = (Spinner) view.findViewById(id);
        // Each enum constant is shown through its toString.
        spinner.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, values));
        return spinner;
    }

    /**
     * A reason of 0 returns true with no dialog; any other value is used as a string resource,
     * shown, and returns false.
     */
    private boolean accepted(int reason) {
        if (reason != 0) DialogUtils.showDialog(getActivity(), getString(reason));
        return reason == 0;
    }

    /**
     * Every command row uses the same name, type and value fields above the list, read at the
     * moment that row's button is tapped.
     */
    private void addParameter(Command command) {
        EditText name = (EditText) view.findViewById(R.id.param_name);
        EditText value = (EditText) view.findViewById(R.id.param_value);
        CommandParamType type = (CommandParamType) ((Spinner) view.findViewById(R.id.param_type)).getSelectedItem();
        String nameText = name.getText().toString().trim();
        String valueText = value.getText().toString().trim();
        if (accepted(validator.validateParameter(command, nameText, type, valueText))) {
            // The value text is turned into a Value with the selected type only after the
            // validator accepted it.
            project.addParameter(command, nameText, type, Value.parse(type, valueText));
            name.setText("");
            value.setText("");
            showCommands();
        }
    }

    private void showCommands() {
        ViewGroup list = (ViewGroup) view.findViewById(R.id.command_list);
        // The list is emptied first so a rebuild does not duplicate rows.
        list.removeAllViews();
        for (Command command : component.getCommands()) {
            View row = LayoutInflater.from(getActivity()).inflate(R.layout.item_command, list, false);
            // For an OUTPUT command with cmd led and one parameter level whose type prints as X
            // and text is 5, the row reads "OUTPUT led level:X=5".
            StringBuilder text = new StringBuilder(command.getType() + " " + command.getCmd());
            for (Value parameter : command.getParameters()) {
                text.append(' ').append(parameter.getName()).append(':').append(parameter.getType())
                        .append('=').append(parameter.getText());
            }
            ((TextView) row.findViewById(R.id.command_text)).setText(text);
            row.findViewById(R.id.command_add_param).setOnClickListener(v -> addParameter(command));
            row.findViewById(R.id.command_delete).setOnClickListener(v -> {
                // The command is removed from the project, then the list is rebuilt without it.
                project.removeCommand(command);
                showCommands();
            });
            list.addView(row);
        }
    }
}
