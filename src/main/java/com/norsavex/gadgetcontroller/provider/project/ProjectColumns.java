/*
 * Column names and content URI of the project table, with a check for whether a projection asks
 * for any of its data columns.
 */
package com.norsavex.gadgetcontroller.provider.project;

import android.net.Uri;
import android.provider.BaseColumns;

public class ProjectColumns implements BaseColumns {
    public static final String TABLE_NAME = "project";
    public static final Uri CONTENT_URI = Uri.parse("content://com.norsavex.gadgetcontroller.provider/" + TABLE_NAME);

    /**
     * Primary key.
     */
    public static final String _ID = BaseColumns._ID;

    public static final String NAME = "project__name";

    public static final String TOKEN = "token";

    public static final String POSITION_ON_LIST = "position_on_list";

    /**
     * Qualified with the table name so the default sort does not clash with another table's _id in
     * the same query.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." + _ID;

    public static final String[] ALL_COLUMNS = {_ID, NAME, TOKEN, POSITION_ON_LIST};

    /**
     * Follows the same rule as the panel check: null gives true, {"project.token"} gives true, and
     * {"_id"} gives false.
     */
    public static boolean hasColumns(String[] columns) {
        if (columns == null) return true;
        for (String column : columns) {
            if (NAME.equals(column) || column.contains("." + NAME)) return true;
            if (TOKEN.equals(column) || column.contains("." + TOKEN)) return true;
            if (POSITION_ON_LIST.equals(column) || column.contains("." + POSITION_ON_LIST))
                return true;
        }
        return false;
    }

}
