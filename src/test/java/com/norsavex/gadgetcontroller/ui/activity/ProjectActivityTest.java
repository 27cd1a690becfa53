/*
 * Tests the project screen through its UI, with static helpers that ConnectionTest also uses.
 * newProject stores a project through the app's project manager, and open builds ProjectActivity
 * for that id. addPanel, addComponent and confirm work the panel controls, the component screens
 * and dialogs. Results are checked by opening the project again in a new activity, so assertions
 * read stored state rather than the first screen's views. The tests cover adding, editing and
 * removing panels and components, how edit and run mode change what a switch tap does, the
 * component editor coming back after the process ends, and refusal of an empty panel caption.
 */
package com.norsavex.gadgetcontroller.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.norsavex.gadgetcontroller.GadgetControllerApplication;
import com.norsavex.gadgetcontroller.R;
import com.norsavex.gadgetcontroller.TestDatabase;
import com.norsavex.gadgetcontroller.provider.widget.WidgetType;
import com.norsavex.gadgetcontroller.provider.widgetattr.WidgetAttrCursor;
import com.norsavex.gadgetcontroller.provider.widgetattr.WidgetAttrSelection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectActivityTest {
    @After
    public void tearDown() throws Exception {
        // Drops the static database helper so the next test starts on an empty database.
        TestDatabase.reset();
    }

    /**
     * Opens a project as a tap on the project list does.
     */
    public static ProjectActivity open(long projectId) {
        // setup() runs create, start and resume, so the returned activity already shows the
        // project.
        return Robolectric.buildActivity(ProjectActivity.class,
                new Intent().putExtra(ProjectActivity.EXTRA_PROJECT_ID, projectId)).setup().get();
    }

    public static long newProject(String name) {
        // Creates the project through the app component's project manager rather than the UI, and
        // returns the new project's id.
        return ((GadgetControllerApplication) RuntimeEnvironment.getApplication()).getAppComponent()
                .getProjectManager().addProject(name).getId();
    }

    public static void addPanel(ProjectActivity activity, String caption) {
        ((EditText) activity.findViewById(R.id.panel_caption_input)).setText(caption);
        // The caption is read when add is clicked, so it has to be typed first.
        activity.findViewById(R.id.button_add_panel).performClick();
    }

    /**
     * Panels are the children of panel_container in the order they were added.
     */
    public static View panel(Activity activity, int index) {
        return ((ViewGroup) activity.findViewById(R.id.panel_container)).getChildAt(index);
    }

    /**
     * Components are the children of the panel's panel_components group, in the order they were
     * added.
     */
    public static View component(Activity activity, int panel, int index) {
        return ((ViewGroup) panel(activity, panel).findViewById(R.id.panel_components)).getChildAt(index);
    }

    /**
     * Adds a component through the panel's button and the screen it starts.
     */
    public static void addComponent(ProjectActivity activity, int panel, WidgetType type, String caption) {
        // The add button starts ComponentAddActivity rather than adding anything itself. The
        // started intent is taken and a real activity is built from it.
        panel(activity, panel).findViewById(R.id.panel_add_component).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ComponentAddActivity add = Robolectric.buildActivity(ComponentAddActivity.class, intent).setup().get();
        ((Spinner) add.findViewById(R.id.component_type)).setSelection(type.ordinal());
        ((EditText) add.findViewById(R.id.component_caption)).setText(caption);
        // The type spinner is set by WidgetType ordinal, so its entries are assumed to follow the
        // enum order.
        add.findViewById(R.id.button_add_component).performClick();
        // The add screen finishes only after saving.
        assertTrue(add.isFinishing());
    }

    /**
     * Presses the positive button of the most recent dialog, then idles so the click's posted work
     * runs.
     */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Slides a checked switch's thumb to the other end as a finger does, which is no click.
     */
    private static void drag(SwitchCompat toggle) {
        // Runs pending main-looper work before the switch's size is read for the touch points.
        ShadowLooper.idleMainLooper();
        int y = toggle.getHeight() / 2;
        // The press starts 5 px inside the right padding, where a checked switch's thumb sits.
        int from = toggle.getWidth() - toggle.getPaddingRight() - 5;
        long time = SystemClock.uptimeMillis();
        toggle.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from, y, 0));
        // A 40 px move exceeds the touch slop, so the switch treats the gesture as a drag; the
        // next move carries the thumb to x = 0.
        toggle.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, from - 40, y, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, 0, y, 0));
        // Releasing at the left end leaves the switch unchecked without any click being performed.
        toggle.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, 0, y, 0));
    }

    /**
     * Reads the text of the TextView with this id under the given view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Counts the children of the ViewGroup with this id.
     */
    private static int count(View view, int id) {
        return ((ViewGroup) view.findViewById(id)).getChildCount();
    }

    /**
     * Counts the panels shown on the screen.
     */
    private static int panels(Activity activity) {
        return ((ViewGroup) activity.findViewById(R.id.panel_container)).getChildCount();
    }

    @Test
    public void panelsAndComponentsAreAddedEditedRemovedAndStored() {
        long projectId = newProject("Garden");
        ProjectActivity activity = open(projectId);
        // The activity title is the project name.
        assertEquals("Garden", activity.getTitle().toString());
        addPanel(activity, "Pumps");
        addPanel(activity, "Lights");
        addComponent(activity, 0, WidgetType.BUTTON, "Go");
        addComponent(activity, 0, WidgetType.SWITCH, "Pump");
        addComponent(activity, 0, WidgetType.LABEL, "Temp");

        // A new activity loads the project again, so what it shows must have been stored, not just
        // drawn.
        ProjectActivity reopened = open(projectId);
        assertEquals(2, panels(reopened));
        assertEquals("Pumps", text(panel(reopened, 0), R.id.panel_caption));
        assertEquals("Lights", text(panel(reopened, 1), R.id.panel_caption));
        assertEquals(3, count(panel(reopened, 0), R.id.panel_components));
        assertEquals("Go", ((TextView) component(reopened, 0, 0)).getText().toString());
        SwitchCompat pump = (SwitchCompat) component(reopened, 0, 1);
        assertEquals("Pump", pump.getText().toString());
        // A newly added switch starts unchecked.
        assertTrue(!pump.isChecked());
        // A label shows its caption and ": " with an empty value until one is received.
        assertEquals("Temp: ", ((TextView) component(reopened, 0, 2)).getText().toString());

        // EDIT: a tap opens the editor, which renames one component and removes another.
        pump.performClick();
        // In edit mode the tap opens the editor and does not toggle the switch.
        assertTrue(!pump.isChecked());
        ComponentEditActivity edit = Robolectric.buildActivity(ComponentEditActivity.class,
                shadowOf(reopened).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.component_caption)).setText("Main pump");
        edit.findViewById(R.id.button_save).performClick();
        assertTrue(edit.isFinishing());
        // After the rename, Go is still the first component.
        component(reopened, 0, 0).performClick();
        ComponentEditActivity remove = Robolectric.buildActivity(ComponentEditActivity.class,
                shadowOf(reopened).getNextStartedActivity()).setup().get();
        // Delete asks first, so the screen stays open until the dialog is confirmed.
        remove.findViewById(R.id.button_delete_component).performClick();
        assertTrue(!remove.isFinishing());
        confirm();
        assertTrue(remove.isFinishing());

        // Removing panel 1 (Lights) also needs confirmation.
        panel(reopened, 1).findViewById(R.id.panel_delete).performClick();
        confirm();
        assertEquals(1, panels(reopened));

        // A third activity shows the stored result: one panel holding Main pump and Temp, since Go
        // was removed.
        ProjectActivity third = open(projectId);
        assertEquals(1, panels(third));
        assertEquals(2, count(panel(third, 0), R.id.panel_components));
        assertEquals("Main pump", ((TextView) component(third, 0, 0)).getText().toString());
    }

    @Test
    public void theModeDecidesWhatATapDoes() {
        ProjectActivity activity = open(newProject("Garden"));
        addPanel(activity, "Pumps");
        addComponent(activity, 0, WidgetType.SWITCH, "Pump");
        // Opens the project again so the activity shows the stored switch.
        activity = open(activity.project.getId());

        // The mode action toggles; this first press enters run mode, which hides the edit bar and
        // the add-component buttons.
        shadowOf(activity).clickMenuItem(R.id.action_mode);
        assertEquals(View.GONE, activity.findViewById(R.id.edit_bar).getVisibility());
        assertEquals(View.GONE, panel(activity, 0).findViewById(R.id.panel_add_component).getVisibility());
        SwitchCompat pump = (SwitchCompat) component(activity, 0, 0);
        pump.performClick();
        // In run mode the tap starts no activity and toggles the switch. The checked state is
        // stored as the widget's "checked" attribute.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(pump.isChecked());
        WidgetAttrCursor checked = new WidgetAttrSelection().name("checked").query(activity.getContentResolver());
        assertTrue(checked.moveToFirst());
        assertTrue(checked.getBooleanAttr());
        checked.close();

        // The second press returns to edit mode, where the tap opens the editor and leaves the
        // switch checked.
        shadowOf(activity).clickMenuItem(R.id.action_mode);
        ((SwitchCompat) component(activity, 0, 0)).performClick();
        assertEquals(ComponentEditActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(((SwitchCompat) component(activity, 0, 0)).isChecked());

        // RUN: a drag of the thumb is stored as a tap is.
        shadowOf(activity).clickMenuItem(R.id.action_mode);
        // The third press is run mode again. Dragging the thumb unchecks the switch, and false is
        // stored just as a tap would store it.
        drag((SwitchCompat) component(activity, 0, 0));
        assertTrue(!((SwitchCompat) component(activity, 0, 0)).isChecked());
        checked = new WidgetAttrSelection().name("checked").query(activity.getContentResolver());
        assertTrue(checked.moveToFirst());
        assertTrue(!checked.getBooleanAttr());
        checked.close();
    }

    /**
     * Android ends the process while the app is in the background: the kept project graph is gone.
     */
    private static void endProcess(Activity activity) throws Exception {
        // Clearing mainComponent is how the test simulates the process ending: the next use must
        // rebuild the project from the database.
        Field kept = GadgetControllerApplication.class.getDeclaredField("mainComponent");
        kept.setAccessible(true);
        kept.set(activity.getApplication(), null);
    }

    @Test
    public void componentScreensComeBackAfterTheProcessEnds() throws Exception {
        long projectId = newProject("Garden");
        ProjectActivity activity = open(projectId);
        addPanel(activity, "Pumps");
        addComponent(activity, 0, WidgetType.LABEL, "Temp");
        activity = open(projectId);
        component(activity, 0, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Opens the editor for the label and saves its instance state, as Android does before the
        // process ends.
        ActivityController<ComponentEditActivity> edit = Robolectric.buildActivity(ComponentEditActivity.class, intent).setup();
        Bundle state = new Bundle();
        edit.saveInstanceState(state);

        endProcess(activity);
        // A new editor built from the same intent and saved state must reload the component from
        // storage: caption Temp and no commands.
        ComponentEditActivity restored = Robolectric.buildActivity(ComponentEditActivity.class, intent).setup(state).get();
        assertEquals("Temp", text(restored.findViewById(android.R.id.content), R.id.component_caption));
        assertEquals(0, count(restored.findViewById(android.R.id.content), R.id.command_list));
        // After a second simulated end, adding a component from the old screen still works, and
        // reopening shows both components.
        endProcess(activity);
        addComponent(activity, 0, WidgetType.BUTTON, "Go");
        assertEquals(2, count(panel(open(projectId), 0), R.id.panel_components));
    }

    @Test
    public void anEmptyPanelCaptionIsRefusedWithAMessage() {
        long projectId = newProject("Garden");
        ProjectActivity activity = open(projectId);
        // An empty caption brings up an alert with the error message and stores no panel.
        addPanel(activity, "");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.error_empty_panel_caption),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, panels(open(projectId)));
    }
}
