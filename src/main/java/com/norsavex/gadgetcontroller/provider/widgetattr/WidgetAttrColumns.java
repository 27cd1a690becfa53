/*
 * Names the widget_attr table, its content URI and its columns: a name, five typed value columns,
 * the owning widget's id and a type stored by ordinal.
 */
package com.norsavex.gadgetcontroller.provider.widgetattr;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Columns for the {@code widget_attr} table.
 */
public class WidgetAttrColumns implements BaseColumns {
    public static final String TABLE_NAME = "widget_attr";
    public static final Uri CONTENT_URI = Uri.parse("content://com.norsavex.gadgetcontroller.provider/" + TABLE_NAME);

    public static final String _ID = BaseColumns._ID;

    public static final String NAME = TABLE_NAME + "__name";

    /**
     * The five value columns are set independently; each may be NULL, and the cursor then reads it
     * as null.
     */
    public static final String INTEGER_ATTR = "integer_attr";

    public static final String DOUBLE_ATTR = "double_attr";

    public static final String STRING_ATTR = "string_attr";

    public static final String BOOLEAN_ATTR = "boolean_attr";

    public static final String DATE_ATTR = "date_attr";

    public static final String WIDGET_ID = "widget_id";

    /**
     * Prefixed as widget_attr__type so it differs from widget__type when a query joins the widget
     * columns in.
     */
    public static final String TYPE = TABLE_NAME + "__type";

    /**
     * Prefix for joined widget columns.
     */
    public static final String PREFIX_WIDGET = TABLE_NAME + "__widget";

    /**
     * Qualified with the table name because the joined widget, panel and project also have _id.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." + _ID;

    public static final String[] ALL_COLUMNS = {_ID, NAME, INTEGER_ATTR, DOUBLE_ATTR, STRING_ATTR,
            BOOLEAN_ATTR, DATE_ATTR, WIDGET_ID, TYPE};
}
