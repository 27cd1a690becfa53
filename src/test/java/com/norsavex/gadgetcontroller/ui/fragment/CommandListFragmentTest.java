/*
 * Robolectric tests for defining commands on a component and using them. The first test builds a
 * project through the ProjectActivityTest helpers, opens the component editor from the intent the
 * project screen starts, and enters commands and parameters through its form. It checks refusals
 * by reading the latest alert dialog, checks results through the list rows and the provider row
 * counts, and then sends lines to the panel's InputCommandParser after reopening the project. The
 * second test works on the Project model directly and calls the CommandValidator.
 */
package com.norsavex.gadgetcontroller.ui.fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.norsavex.gadgetcontroller.GadgetControllerApplication;
import com.norsavex.gadgetcontroller.R;
import com.norsavex.gadgetcontroller.TestDatabase;
import com.norsavex.gadgetcontroller.logic.command.CommandValidator;
import com.norsavex.gadgetcontroller.logic.command.InputCommandParser;
import com.norsavex.gadgetcontroller.logic.project.Command;
import com.norsavex.gadgetcontroller.logic.project.Component;
import com.norsavex.gadgetcontroller.logic.project.Project;
import com.norsavex.gadgetcontroller.provider.command.CommandSelection;
import com.norsavex.gadgetcontroller.provider.command.CommandType;
import com.norsavex.gadgetcontroller.provider.commandparam.CommandParamSelection;
import com.norsavex.gadgetcontroller.provider.commandparam.CommandParamType;
import com.norsavex.gadgetcontroller.provider.widget.WidgetType;
import com.norsavex.gadgetcontroller.ui.activity.ComponentEditActivity;
import com.norsavex.gadgetcontroller.ui.activity.ProjectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import static com.norsavex.gadgetcontroller.ui.activity.ProjectActivityTest.addComponent;
import static com.norsavex.gadgetcontroller.ui.activity.ProjectActivityTest.addPanel;
import static com.norsavex.gadgetcontroller.ui.activity.ProjectActivityTest.component;
import static com.norsavex.gadgetcontroller.ui.activity.ProjectActivityTest.newProject;
import static com.norsavex.gadgetcontroller.ui.activity.ProjectActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommandListFragmentTest {
    /**
     * Editor opened by the first test; addCommand, addParameter, row and assertRefused all read
     * it, so it must be set before any of them runs.
     */
    private ComponentEditActivity editor;

    @After
    public void tearDown() throws Exception {
        // The unfiltered CommandSelection and CommandParamSelection counts cover every stored row,
        // so the database is reset after each test to keep earlier rows out of later counts.
        TestDatabase.reset();
    }

    /**
     * Clicking the component makes the project screen start the editor, and the editor is built
     * from that started intent, so it gets exactly the extras the project screen sent.
     */
    private ComponentEditActivity openEditor(ProjectActivity activity, int index) {
        component(activity, 0, index).performClick();
        return Robolectric.buildActivity(ComponentEditActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    /**
     * The spinner position is taken from the enum ordinal, so the spinner entries must be listed
     * in CommandType declaration order.
     */
    private void addCommand(String cmd, CommandType type) {
        ((EditText) editor.findViewById(R.id.command_cmd)).setText(cmd);
        ((Spinner) editor.findViewById(R.id.command_type)).setSelection(type.ordinal());
        editor.findViewById(R.id.button_add_command).performClick();
    }

    /**
     * One shared parameter form serves every command; the add button inside row `command` decides
     * which command the parameter is attached to.
     */
    private void addParameter(int command, String name, CommandParamType type, String value) {
        ((EditText) editor.findViewById(R.id.param_name)).setText(name);
        ((Spinner) editor.findViewById(R.id.param_type)).setSelection(type.ordinal());
        ((EditText) editor.findViewById(R.id.param_value)).setText(value);
        row(command).findViewById(R.id.command_add_param).performClick();
    }

    /**
     * Rows are the command_list children in display order, so index 0 is the first command shown.
     */
    private View row(int index) {
        return ((ViewGroup) editor.findViewById(R.id.command_list)).getChildAt(index);
    }

    /**
     * `reason` is a string resource id compared with the dialog message; clicking the positive
     * button closes the dialog before the next step.
     */
    private void assertRefused(int reason) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(editor.getString(reason), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * The panel fragment is taken as the first fragment of the project screen, and its parser
     * field is read directly.
     */
    private static InputCommandParser parser(ProjectActivity activity) {
        return ((PanelFragment) activity.getSupportFragmentManager().getFragments().get(0)).inputCommandParser;
    }

    @Test
    public void commandsAreCheckedStoredAndAppliedToTheLabel() throws Exception {
        long projectId = newProject("Garden");
        ProjectActivity activity = open(projectId);
        addPanel(activity, "Weather");
        addComponent(activity, 0, WidgetType.LABEL, "Temp");
        addComponent(activity, 0, WidgetType.BUTTON, "Go");
        // The project is reopened after the components are added, and component 0 on panel 0, the
        // label "Temp", is the one edited.
        activity = open(projectId);
        editor = openEditor(activity, 0);

        addCommand("temp", CommandType.INPUT);
        // The DOUBLE value "0" is stored as a double and is later shown as 0.0.
        addParameter(0, "text", CommandParamType.DOUBLE, "0");
        // Each of the following four attempts must show its dialog and add nothing: an empty name,
        // a name with a space, a repeated input name, and "abc" as a DOUBLE.
        addCommand("", CommandType.OUTPUT);
        assertRefused(R.string.error_empty_cmd);
        addCommand("te mp", CommandType.OUTPUT);
        assertRefused(R.string.error_cmd_whitespace);
        addCommand("temp", CommandType.INPUT);
        assertRefused(R.string.error_input_cmd_taken);
        addParameter(0, "unit", CommandParamType.DOUBLE, "abc");
        assertRefused(R.string.error_bad_value);
        addCommand("note", CommandType.OUTPUT);
        addCommand("gone", CommandType.OUTPUT);
        // This deletes row 2, the "gone" command, which leaves "temp" and "note".
        row(2).findViewById(R.id.command_delete).performClick();

        // The list and the provider agree: two commands and one parameter, because the refused
        // "unit" parameter was never stored.
        assertEquals(2, ((ViewGroup) editor.findViewById(R.id.command_list)).getChildCount());
        // A row reads as type, name, then name:TYPE=value for each parameter.
        assertEquals("INPUT temp text:DOUBLE=0.0", ((TextView) row(0).findViewById(R.id.command_text)).getText().toString());
        assertEquals("OUTPUT note", ((TextView) row(1).findViewById(R.id.command_text)).getText().toString());
        assertEquals(2, new CommandSelection().query(editor.getContentResolver()).getCount());
        assertEquals(1, new CommandParamSelection().query(editor.getContentResolver()).getCount());

        activity = open(projectId);
        parser(activity).parse("temp 21.5");
        // Parsing "temp 21.5" sets the label, which shows its name followed by the received value.
        assertEquals("Temp: 21.5", ((TextView) component(activity, 0, 0)).getText().toString());
        // These lines fail for a missing value, a value that is not a number, an output-only name,
        // and one value too many.
        for (String bad : new String[]{"temp", "temp x", "note 1", "temp 1 2"}) {
            try {
                parser(activity).parse(bad);
                fail(bad);
            } catch (InputCommandParser.ParseException expected) {
                // nothing changes
            }
        }
        activity = open(projectId);
        // After a reopen the label still shows 21.5, so none of the rejected lines overwrote the
        // stored value.
        assertEquals("Temp: 21.5", ((TextView) component(activity, 0, 0)).getText().toString());
    }

    @Test
    public void linesCarryAttributeValuesAndReceivedValuesMustFitTheAttributes() throws Exception {
        ProjectActivity activity = open(newProject("Garden"));
        addPanel(activity, "Pumps");
        addComponent(activity, 0, WidgetType.SWITCH, "Pump");
        // This test uses the panel's Project model directly and never opens the editor.
        PanelFragment panel = (PanelFragment) activity.getSupportFragmentManager().getFragments().get(0);
        Project project = panel.project;
        Component pump = project.getPanels().get(0).getComponents().get(0);
        Command out = project.addCommand(pump, CommandType.OUTPUT, "pump");
        project.addParameter(out, "checked", CommandParamType.BOOLEAN, false);
        project.addParameter(out, "speed", CommandParamType.INEGER, 3);
        project.addParameter(out, "at", CommandParamType.DATE, new Date(5));
        project.setAttribute(pump.getAttribute("checked"), true);
        // The "checked" parameter was added as false but is sent as true, taken from the switch
        // attribute set just before; the DATE value is written as its millisecond value 5.
        assertEquals("pump true 3 5\n", out.getLine());

        Command in = project.addCommand(pump, CommandType.INPUT, "state");
        project.addParameter(in, "checked", CommandParamType.STRING, "x");
        try {
            // "maybe" is refused with parse_bad_value even though the parameter is a STRING,
            // because the value must fit the switch's checked attribute.
            panel.inputCommandParser.parse("state maybe");
            fail();
        } catch (InputCommandParser.ParseException e) {
            assertEquals(R.string.parse_bad_value, e.getReason());
        }
        // After the failed parse both the attribute and the parameter keep their earlier values.
        assertEquals(true, pump.getAttribute("checked").getValue());
        assertEquals("x", in.getParameters().get(0).getValue());
        panel.inputCommandParser.parse("state false");
        assertEquals("false", in.getParameters().get(0).getValue());
        // The accepted "false" is stored as the string "false" and also unchecks the switch on
        // screen.
        assertFalse(((SwitchCompat) component(activity, 0, 0)).isChecked());

        CommandValidator validator = ((GadgetControllerApplication) activity.getApplication()).getMainComponent().getCommandValidator();
        // Each validation call returns the string resource id of the problem it finds, or 0 when
        // the input is accepted.
        assertEquals(R.string.error_empty_param_name, validator.validateParameter(out, "", CommandParamType.STRING, "a"));
        assertEquals(R.string.error_param_name_taken, validator.validateParameter(out, "speed", CommandParamType.INEGER, "1"));
        assertEquals(R.string.error_value_whitespace, validator.validateParameter(out, "s", CommandParamType.STRING, "a b"));
        assertEquals(R.string.error_bad_value, validator.validateParameter(out, "b", CommandParamType.BOOLEAN, "yes"));
        assertEquals(0, validator.validateParameter(out, "b", CommandParamType.BOOLEAN, "true"));
        // A second OUTPUT command named "pump" is accepted, while the UI test refused a repeated
        // INPUT name.
        assertEquals(0, validator.validateCommand(CommandType.OUTPUT, "pump"));
    }
}
