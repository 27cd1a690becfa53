/*
 * Names the widget table, its content URI and its columns, which DataProvider uses to build joins
 * and null-projection column lists.
 */
package com.norsavex.gadgetcontroller.provider.widget;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Columns for the {@code widget} table.
 */
public class WidgetColumns implements BaseColumns {
    public static final String TABLE_NAME = "widget";
    public static final Uri CONTENT_URI = Uri.parse("content://com.norsavex.gadgetcontroller.provider/" + TABLE_NAME);

    public static final String _ID = BaseColumns._ID;

    public static final String POSITION_ON_PANEL = "position_on_panel";

    /**
     * Prefixed with the table name (widget__caption) so it stays distinct when a child query lists
     * it next to its own columns.
     */
    public static final String CAPTION = TABLE_NAME + "__caption";

    public static final String PANEL_ID = "panel_id";

    public static final String TYPE = TABLE_NAME + "__type";

    /**
     * Prefix for joined panel columns.
     */
    public static final String PREFIX_PANEL = TABLE_NAME + "__panel";

    /**
     * Qualified as widget._id because the joined panel and project also have _id.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." + _ID;

    public static final String[] ALL_COLUMNS = {_ID, POSITION_ON_PANEL, CAPTION, PANEL_ID, TYPE};
}
