/*
 * Names the command table, its content URI and its columns, and lets callers test whether a
 * projection touches any of them.
 */
package com.norsavex.gadgetcontroller.provider.command;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Columns for the {@code command} table.
 */
public class CommandColumns implements BaseColumns {
    public static final String TABLE_NAME = "command";
    public static final Uri CONTENT_URI = Uri.parse("content://com.norsavex.gadgetcontroller.provider/" + TABLE_NAME);

    /**
     * Primary key.
     */
    public static final String _ID = BaseColumns._ID;

    public static final String TYPE = "command__type";

    public static final String WIDGET_ID = "widget_id";

    public static final String CMD = "cmd";

    /**
     * Prefix for joined widget columns.
     */
    public static final String PREFIX_WIDGET = TABLE_NAME + "__widget";

    /**
     * Qualified with the table name so ordering stays unambiguous when joined tables also have an
     * _id column.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." + _ID;

    public static final String[] ALL_COLUMNS = new String[]{
            _ID,
            TYPE,
            WIDGET_ID,
            CMD
    };

    /**
     * A null projection counts as all columns, so it returns true. Otherwise an entry matches when
     * it equals a column name or contains it after a dot. For example, {"command.cmd"} gives true,
     * and so does {"widget_attr.widget_id"} through the widget_id check. _ID is not tested, so
     * {"_id"} alone gives false.
     */
    public static boolean hasColumns(String[] projection) {
        if (projection == null) return true;
        for (String c : projection) {
            if (c.equals(TYPE) || c.contains("." + TYPE)) return true;
            if (c.equals(WIDGET_ID) || c.contains("." + WIDGET_ID)) return true;
            if (c.equals(CMD) || c.contains("." + CMD)) return true;
        }
        return false;
    }

}
