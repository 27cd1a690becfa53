/*
 * Builds and shows themed AlertDialogs: a plain message box with an OK button, and a set of
 * confirmation prompts whose positive button calls back through a single-method listener. Every
 * builder uses the shared dialogTheme. Each negative button gets a null listener, so Cancel only
 * dismisses the dialog and the caller gets no callback. Only the connection-lost and
 * connection-failed prompts return the shown dialog.
 */
package com.norsavex.gadgetcontroller.ui.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.norsavex.gadgetcontroller.R;

public class DialogUtils {

    /**
     * This field is public and not final, so assigning another style resource changes the theme of
     * every dialog built afterwards. Dialogs already on screen keep their theme.
     */
    public static int dialogTheme = R.style.DialogTheme;

    /**
     * The OK button has a null listener, so it only dismisses the dialog. Because the dialog is
     * cancelable, Back or a touch outside also closes it. The caller is never told when it closes.
     */
    public static void showDialog(Context context, String msg){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, dialogTheme);

        builder.setMessage(msg)
                .setCancelable(true)
                .setPositiveButton(R.string.button_ok, null)
                .show();
    }

    /**
     * This is the only prompt that sets an icon. The listener is only dereferenced inside the
     * click lambda, so it must be non-null by the time Remove is tapped.
     */
    public static void showDialogDeletePanel(Context context, OnPositiveButtonClickListener listener) {
        new AlertDialog.Builder(context, dialogTheme)
                .setMessage(R.string.alert_message_remove_panel)
                .setIcon(R.drawable.ic_delete_forever_black_24dp)
                .setTitle(R.string.alert_title_remove_panel)
                .setCancelable(true)
                .setPositiveButton(R.string.button_remove, (dialog, which) -> listener.onPositiveButtonClick())
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    public static void showDialogDeleteProject(Context context, OnPositiveButtonClickListener listener) {
        new AlertDialog.Builder(context, dialogTheme)
                .setMessage(R.string.alert_message_remove_project)
                .setTitle(R.string.alert_title_remove_project)
                .setCancelable(true)
                .setPositiveButton(R.string.button_remove, (dialog, which) -> listener.onPositiveButtonClick())
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    public static void showDialogDeleteWidget(Context context, OnPositiveButtonClickListener listener) {
        new AlertDialog.Builder(context, dialogTheme)
                .setMessage(R.string.alert_message_remove_element)
                .setTitle(R.string.alert_title_remove_element)
                .setCancelable(true)
                .setPositiveButton(R.string.button_remove, (dialog, which) -> listener.onPositiveButtonClick())
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    /**
     * With setCancelable(false), Back and outside touches do nothing here. The user must choose
     * either Disconnect or Cancel.
     */
    public static void showDialogDisconnect(Context context, OnPositiveButtonClickListener listener) {
        new AlertDialog.Builder(context, dialogTheme)
                .setMessage(R.string.alert_message_disconnect_device)
                .setTitle(R.string.alert_title_disconnect_device)
                .setCancelable(false)
                .setPositiveButton(R.string.button_disconnect, (dialog, which) -> listener.onPositiveButtonClick())
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    /**
     * Returns the dialog from show() so the caller can keep a handle to it, for example to dismiss
     * it from code. Like the disconnect prompt, it cannot be cancelled by Back or an outside
     * touch.
     */
    public static AlertDialog showDialogConnectionLost(Context context, OnPositiveButtonClickListener listener) {
        return new AlertDialog.Builder(context, dialogTheme)
                .setMessage(R.string.alert_message_connection_lost)
                .setTitle(R.string.alert_title_connection_lost)
                .setCancelable(false)
                .setPositiveButton(R.string.button_reconnect, (dialog, which) -> listener.onPositiveButtonClick())
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    /**
     * Same shape as the connection-lost prompt, but the positive button is labelled connect rather
     * than reconnect.
     */
    public static AlertDialog showDialogConnectionFailed(Context context, OnPositiveButtonClickListener listener) {
        return new AlertDialog.Builder(context, dialogTheme)
                .setMessage(R.string.alert_message_connection_faild)
                .setTitle(R.string.alert_title_connection_faild)
                .setCancelable(false)
                .setPositiveButton(R.string.button_connect, (dialog, which) -> listener.onPositiveButtonClick())
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    /**
     * Cancelable, like the delete prompts. The listener runs only when Clear is tapped.
     */
    public static void showDialogClearLog(Context context, OnPositiveButtonClickListener listener) {
        new AlertDialog.Builder(context, dialogTheme)
                .setMessage(R.string.alert_message_clear_log)
                .setTitle(R.string.alert_title_clear_log)
                .setCancelable(true)
                .setPositiveButton(R.string.button_clear, (dialog, which) -> listener.onPositiveButtonClick())
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    /**
     * Differs from the clear-log prompt only in its message and title resources.
     */
    public static void showDialogClearTCPHistory(Context context, OnPositiveButtonClickListener listener) {
        new AlertDialog.Builder(context, dialogTheme)
                .setMessage(R.string.alert_message_clear_tcp_history)
                .setTitle(R.string.alert_title_clear_tcp_history)
                .setCancelable(true)
                .setPositiveButton(R.string.button_clear, (dialog, which) -> listener.onPositiveButtonClick())
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    /**
     * The callback takes no arguments and receives neither the dialog nor the button id. This is
     * why one listener type serves every prompt in this class.
     */
    public interface OnPositiveButtonClickListener {
        void onPositiveButtonClick();
    }
}
