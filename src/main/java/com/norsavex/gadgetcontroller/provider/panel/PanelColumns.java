/*
 * Column names and content URI of the panel table, with a check for whether a projection asks for
 * any of its data columns.
 */
package com.norsavex.gadgetcontroller.provider.panel;

import android.net.Uri;
import android.provider.BaseColumns;

public class PanelColumns implements BaseColumns {
    public static final String TABLE_NAME = "panel";
    public static final Uri CONTENT_URI = Uri.parse("content://com.norsavex.gadgetcontroller.provider/" + TABLE_NAME);

    /**
     * Primary key.
     */
    public static final String _ID = BaseColumns._ID;

    public static final String PROJECT_ID = "project_id";

    public static final String CAPTION = "panel__caption";

    public static final String POSITION_ON_SCREEN = "position_on_screen";

    public static final String PREFIX_PROJECT = TABLE_NAME + "__project";

    /**
     * Qualified as panel._id so the sort stays unambiguous when another table's _id is in the same
     * query.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." + _ID;

    public static final String[] ALL_COLUMNS = {_ID, PROJECT_ID, CAPTION, POSITION_ON_SCREEN};

    /**
     * A null projection means all columns, so the result is true; otherwise it is true once an
     * entry equals a data column name or contains it after a dot. For example,
     * {"panel.panel__caption"} gives true, while {"_id"} gives false because _ID is not tested.
     */
    public static boolean hasColumns(String[] columns) {
        if (columns == null) return true;
        for (String column : columns) {
            if (PROJECT_ID.equals(column) || column.contains("." + PROJECT_ID)) return true;
            if (CAPTION.equals(column) || column.contains("." + CAPTION)) return true;
            if (POSITION_ON_SCREEN.equals(column) || column.contains("." + POSITION_ON_SCREEN))
                return true;
        }
        return false;
    }

}
