/*
 * Checks the delete-project dialog: its message and positive button label match the string
 * resources, and the supplied callback runs only when the positive button is pressed.
 */
package com.norsavex.gadgetcontroller.ui.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.norsavex.gadgetcontroller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {
    @Test
    public void onlyThePositiveButtonCallsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The counter is a one-element array so the lambdas can increment it.
        int[] clicks = {0};

        DialogUtils.showDialogDeleteProject(activity, () -> clicks[0]++);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.alert_message_remove_project),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.button_remove), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The main looper is idled so any posted click handling has run before the count is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(0, clicks[0]);

        // A fresh dialog is shown for the positive case; pressing its positive button raises the
        // count from 0 to 1.
        DialogUtils.showDialogDeleteProject(activity, () -> clicks[0]++);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, clicks[0]);
    }
}
