/*
 * Builds filters and orders on the widget table, then runs the query and wraps the joined rows,
 * which include the panel and project columns, in a WidgetCursor.
 */
package com.norsavex.gadgetcontroller.provider.widget;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.norsavex.gadgetcontroller.provider.base.AbstractSelection;

/**
 * Selection for the {@code widget} table.
 */
public class WidgetSelection extends AbstractSelection<WidgetSelection> {
    @Override
    protected Uri baseUri() {
        return WidgetColumns.CONTENT_URI;
    }

    public WidgetCursor query(ContentResolver contentResolver) {
        Cursor cursor = contentResolver.query(uri(), null, sel(), args(), order());
        // A null cursor from the resolver is returned as null rather than wrapped.
        return cursor == null ? null : new WidgetCursor(cursor);
    }

    public WidgetSelection id(long... value) {
        addEquals("widget._id", toObjectArray(value));
        return this;
    }

    public WidgetSelection orderById() {
        orderBy("widget._id", false);
        return this;
    }

    public WidgetSelection orderByPositionOnPanel() {
        // Sorts ascending by position_on_panel; equal positions come back in no fixed order unless
        // another orderBy follows.
        orderBy(WidgetColumns.POSITION_ON_PANEL, false);
        return this;
    }

    /**
     * Filters on the project of the joined panel.
     */
    public WidgetSelection panelProjectId(long... value) {
        addEquals("project_id", toObjectArray(value));
        return this;
    }
}
