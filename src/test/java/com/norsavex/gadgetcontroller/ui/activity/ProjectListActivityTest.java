/*
 * Tests the project list screen. Each test starts it from the launch intent the package manager
 * resolves, so the manifest's launcher entry is exercised as well. Projects are created by typing
 * a name and pressing add, and starting a fresh activity shows what was stored. One test checks
 * the rows, each project's 16-character token, the stored rows read with raw SQL, opening a
 * project with its id, and removal after confirmation. The other checks that a blank name is
 * refused with a message.
 */
package com.norsavex.gadgetcontroller.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norsavex.gadgetcontroller.GadgetControllerApplication;
import com.norsavex.gadgetcontroller.R;
import com.norsavex.gadgetcontroller.TestDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectListActivityTest {
    @After
    public void tearDown() throws Exception {
        // Drops the static database helper so the next test starts on an empty database.
        TestDatabase.reset();
    }

    /**
     * Starts the launcher activity that the manifest names, as Android would.
     */
    private static ProjectListActivity start() throws Exception {
        GadgetControllerApplication app = (GadgetControllerApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class named by the launch intent is loaded. asSubclass throws if that class is not a
        // ProjectListActivity.
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        return (ProjectListActivity) Robolectric.buildActivity(launcher.asSubclass(ProjectListActivity.class), launch).setup().get();
    }

    private static void create(ProjectListActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.project_name)).setText(name);
        activity.findViewById(R.id.button_add_project).performClick();
    }

    /**
     * Reads the text of one field in the list row at this index.
     */
    private static String row(ProjectListActivity activity, int index, int field) {
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.project_list);
        return ((TextView) list.getChildAt(index).findViewById(field)).getText().toString();
    }

    private static int rows(ProjectListActivity activity) {
        return ((ViewGroup) activity.findViewById(R.id.project_list)).getChildCount();
    }

    @Test
    public void createdProjectsAreListedStoredOpenedAndRemoved() throws Exception {
        ProjectListActivity activity = start();
        create(activity, "Garden");
        create(activity, "Garage");

        ProjectListActivity again = start();
        assertEquals(2, rows(again));
        assertEquals("Garden", row(again, 0, R.id.project_item_name));
        assertEquals("Garage", row(again, 1, R.id.project_item_name));
        String token = row(again, 0, R.id.project_item_token);
        // Each project gets a 16-character token, and the two projects' tokens differ.
        assertEquals(16, token.length());
        assertTrue(!token.equals(row(again, 1, R.id.project_item_token)));

        // Reads the table directly, ordered by position_on_list, to show the rows are stored in
        // creation order and hold the tokens the list shows.
        Cursor stored = ((GadgetControllerApplication) again.getApplication()).getAppComponent().getDataBase()
                .query("SELECT _id, project__name, token FROM project ORDER BY position_on_list");
        assertTrue(stored.moveToFirst());
        assertEquals("Garden", stored.getString(1));
        assertEquals(token, stored.getString(2));
        long gardenId = stored.getLong(0);
        assertTrue(stored.moveToNext());
        assertEquals("Garage", stored.getString(1));
        stored.close();

        ((ViewGroup) again.findViewById(R.id.project_list)).getChildAt(0).performClick();
        // A tap on row 0 starts ProjectActivity with Garden's database id as the extra.
        Intent opened = shadowOf(again).getNextStartedActivity();
        assertEquals(ProjectActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(gardenId, opened.getLongExtra(ProjectActivity.EXTRA_PROJECT_ID, -1));

        ((ViewGroup) again.findViewById(R.id.project_list)).getChildAt(0).findViewById(R.id.project_item_delete).performClick();
        // Delete asks first, so both rows remain until the dialog is confirmed.
        assertEquals(2, rows(again));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, rows(again));
        assertEquals("Garage", row(again, 0, R.id.project_item_name));
        // A fresh start shows one row, so the removal was stored.
        assertEquals(1, rows(start()));
    }

    @Test
    public void anEmptyNameIsRefusedWithAMessage() throws Exception {
        ProjectListActivity activity = start();
        // A name made only of spaces is refused as empty: an alert appears and no row is added or
        // stored.
        create(activity, "  ");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.error_empty_project_name),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, rows(activity));
        assertEquals(0, rows(start()));
    }
}
