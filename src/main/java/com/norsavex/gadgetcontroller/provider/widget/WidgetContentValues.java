/*
 * Fills a ContentValues with widget columns through chained setters. The values are then either
 * inserted as a new row through the inherited insert, or applied to the rows a WidgetSelection
 * matches.
 */
package com.norsavex.gadgetcontroller.provider.widget;

import android.content.ContentResolver;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norsavex.gadgetcontroller.provider.base.AbstractContentValues;

/**
 * Content values wrapper for the {@code widget} table.
 */
public class WidgetContentValues extends AbstractContentValues {
    @Override
    public Uri uri() {
        return WidgetColumns.CONTENT_URI;
    }

    public int update(ContentResolver contentResolver, @Nullable WidgetSelection where) {
        // A null where passes a null selection and null arguments, so the provider updates every
        // widget row.
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    public WidgetContentValues putPositionOnPanel(@Nullable Integer value) {
        // A null Integer writes SQL NULL to the column instead of leaving the column out.
        mContentValues.put(WidgetColumns.POSITION_ON_PANEL, value);
        return this;
    }

    public WidgetContentValues putCaption(@Nullable String value) {
        mContentValues.put(WidgetColumns.CAPTION, value);
        return this;
    }

    public WidgetContentValues putPanelId(long value) {
        mContentValues.put(WidgetColumns.PANEL_ID, value);
        return this;
    }

    /**
     * Stored by ordinal, as the cursors read it back.
     */
    public WidgetContentValues putType(@NonNull WidgetType value) {
        // @NonNull is only an annotation, so null is rejected here explicitly before ordinal() is
        // called.
        if (value == null) throw new IllegalArgumentException("type must not be null");
        mContentValues.put(WidgetColumns.TYPE, value.ordinal());
        return this;
    }
}
