/*
 * Holds the hook points the open helper calls before and after table creation, on each open and on
 * a version change. Each method here is empty, so creation consists only of the helper's own
 * statements and an upgrade changes nothing.
 */
package com.norsavex.gadgetcontroller.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Hooks for custom database creation, open and upgrade code.
 */
public class DataSQLiteOpenHelperCallbacks {
    private static final String TAG = DataSQLiteOpenHelperCallbacks.class.getSimpleName();

    public void onPreCreate(Context context, SQLiteDatabase db) {
    }

    public void onPostCreate(Context context, SQLiteDatabase db) {
    }


    public void onOpen(final Context context, SQLiteDatabase db) {
    }

    public void onUpgrade(final Context context, SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
