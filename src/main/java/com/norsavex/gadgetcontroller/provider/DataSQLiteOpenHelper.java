/*
 * Creates, opens and upgrades the app's SQLite database of six tables (project, panel, widget,
 * command, command_param, widget_attr), whose foreign keys chain child rows to parents with ON
 * DELETE CASCADE. One instance is shared through getInstance, built on the application context,
 * with a constructor picked by API level. onCreate runs the callbacks' onPreCreate, then the table
 * statements, then onPostCreate. Every writable open turns foreign keys on so the cascades take
 * effect. Upgrades are handed to the callbacks object unchanged.
 */
package com.norsavex.gadgetcontroller.provider;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

/**
 * Helper for creating, opening and upgrading the app's {@link SQLiteDatabase}.
 */
public class DataSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String TAG = DataSQLiteOpenHelper.class.getSimpleName();

    /**
     * Each command row must point at a widget; deleting that widget deletes its commands, but only
     * while foreign keys are enabled on the connection.
     */
    public static final String SQL_CREATE_TABLE_COMMAND = "CREATE TABLE IF NOT EXISTS "
            + "command" + " ( "
            + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "command__type" + " INTEGER NOT NULL, "
            + "widget_id" + " INTEGER NOT NULL, "
            + "cmd" + " TEXT NOT NULL , "
            + "CONSTRAINT fk_widget_id FOREIGN KEY (widget_id) REFERENCES widget (_id) ON DELETE CASCADE "
            + ");";

    /**
     * Each parameter row has five nullable value columns of different SQL types plus a required
     * type column, and is removed when its command is deleted.
     */
    public static final String SQL_CREATE_TABLE_COMMAND_PARAM = "CREATE TABLE IF NOT EXISTS "
            + "command_param" + " ( "
            + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "command_param__name" + " TEXT NOT NULL, "
            + "integer_param" + " INTEGER, "
            + "double_param" + " REAL, "
            + "string_param" + " TEXT, "
            + "boolean_param" + " INTEGER, "
            + "date_param" + " INTEGER, "
            + "command_id" + " INTEGER NOT NULL, "
            + "command_param__type" + " INTEGER NOT NULL "
            + ", CONSTRAINT fk_command_id FOREIGN KEY (command_id) REFERENCES command (_id) ON DELETE CASCADE "
            + ");";

    /**
     * Panels belong to a project and are deleted with it.
     */
    public static final String SQL_CREATE_TABLE_PANEL = "CREATE TABLE IF NOT EXISTS "
            + "panel" + " ( "
            + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "project_id" + " INTEGER NOT NULL, "
            + "panel__caption" + " TEXT NOT NULL, "
            + "position_on_screen" + " INTEGER "
            + ", CONSTRAINT fk_project_id FOREIGN KEY (project_id) REFERENCES project (_id) ON DELETE CASCADE "
            + ");";

    public static final String SQL_CREATE_TABLE_PROJECT = "CREATE TABLE IF NOT EXISTS "
            + "project" + " ( "
            + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "project__name" + " TEXT NOT NULL, "
            + "token" + " TEXT NOT NULL, "
            + "position_on_list" + " INTEGER  "
            + ");";

    /**
     * Widgets belong to a panel and are deleted with it, which in turn cascades to their commands
     * and attributes.
     */
    public static final String SQL_CREATE_TABLE_WIDGET = "CREATE TABLE IF NOT EXISTS "
            + "widget" + " ( "
            + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "position_on_panel" + " INTEGER, "
            + "widget__caption" + " TEXT, "
            + "panel_id" + " INTEGER NOT NULL, "
            + "widget__type" + " INTEGER NOT NULL "
            + ", CONSTRAINT fk_panel_id FOREIGN KEY (panel_id) REFERENCES panel (_id) ON DELETE CASCADE "
            + ");";

    /**
     * Same shape as command_param, but keyed to a widget instead of a command.
     */
    public static final String SQL_CREATE_TABLE_WIDGET_ATTR = "CREATE TABLE IF NOT EXISTS "
            + "widget_attr" + " ( "
            + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "widget_attr__name" + " TEXT NOT NULL, "
            + "integer_attr" + " INTEGER, "
            + "double_attr" + " REAL, "
            + "string_attr" + " TEXT, "
            + "boolean_attr" + " INTEGER, "
            + "date_attr" + " INTEGER, "
            + "widget_id" + " INTEGER NOT NULL, "
            + "widget_attr__type" + " INTEGER NOT NULL "
            + ", CONSTRAINT fk_widget_id FOREIGN KEY (widget_id) REFERENCES widget (_id) ON DELETE CASCADE "
            + ");";

    public static final String DATABASE_FILE_NAME = "gadgetcontroller_se.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which here only
     * forwards to the callbacks object.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static DataSQLiteOpenHelper sInstance;
    private final Context mContext;
    private final DataSQLiteOpenHelperCallbacks mOpenHelperCallbacks;

    /**
     * Later calls return the first instance and ignore the context they pass.
     */
    public static DataSQLiteOpenHelper getInstance(Context context) {
        // Use the application context, which will ensure that you
        // don't accidentally leak an Activity's context.
        if (sInstance == null) {
            sInstance = newInstance(context.getApplicationContext());
        }
        return sInstance;
    }

    private static DataSQLiteOpenHelper newInstance(Context context) {
        // The constructor taking a DatabaseErrorHandler exists only from Honeycomb on, so older
        // devices use the three-argument form.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return newInstancePreHoneycomb(context);
        } else {
            return newInstancePostHoneycomb(context);
        }
    }


    /*
     * Pre Honeycomb.
     */
    private static DataSQLiteOpenHelper newInstancePreHoneycomb(Context context) {
        return new DataSQLiteOpenHelper(context);
    }

    private DataSQLiteOpenHelper(Context context) {
        super(context, DATABASE_FILE_NAME, null, DATABASE_VERSION);
        mContext = context;
        mOpenHelperCallbacks = new DataSQLiteOpenHelperCallbacks();
    }


    /*
     * Post Honeycomb.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static DataSQLiteOpenHelper newInstancePostHoneycomb(Context context) {
        // Passes the platform's default handler for corruption reports explicitly.
        return new DataSQLiteOpenHelper(context, new DefaultDatabaseErrorHandler());
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private DataSQLiteOpenHelper(Context context, DatabaseErrorHandler errorHandler) {
        super(context, DATABASE_FILE_NAME, null, DATABASE_VERSION, errorHandler);
        mContext = context;
        mOpenHelperCallbacks = new DataSQLiteOpenHelperCallbacks();
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        mOpenHelperCallbacks.onPreCreate(mContext, db);
        // command is created before widget, which it references; SQLite checks foreign keys when
        // rows are written, not at CREATE TABLE, so this order works.
        db.execSQL(SQL_CREATE_TABLE_COMMAND);
        db.execSQL(SQL_CREATE_TABLE_COMMAND_PARAM);
        db.execSQL(SQL_CREATE_TABLE_PANEL);
        db.execSQL(SQL_CREATE_TABLE_PROJECT);
        db.execSQL(SQL_CREATE_TABLE_WIDGET);
        db.execSQL(SQL_CREATE_TABLE_WIDGET_ATTR);
        mOpenHelperCallbacks.onPostCreate(mContext, db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // SQLite leaves foreign keys off by default on each connection, so without this step the
        // ON DELETE CASCADE clauses would not run; it is skipped for read-only handles.
        if (!db.isReadOnly()) {
            // Enable foreign key constraints
            setForeignKeyConstraintsEnabled(db);
        }
        mOpenHelperCallbacks.onOpen(mContext, db);
    }

    private void setForeignKeyConstraintsEnabled(SQLiteDatabase db) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            setForeignKeyConstraintsEnabledPreJellyBean(db);
        } else {
            setForeignKeyConstraintsEnabledPostJellyBean(db);
        }
    }

    private void setForeignKeyConstraintsEnabledPreJellyBean(SQLiteDatabase db) {
        db.execSQL("PRAGMA foreign_keys=ON;");
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setForeignKeyConstraintsEnabledPostJellyBean(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No schema migration happens here; whatever the callbacks do is the entire upgrade.
        mOpenHelperCallbacks.onUpgrade(mContext, db, oldVersion, newVersion);
    }
}
