/*
 * Reads the widget columns of the current row with typed getters. A required column that is NULL
 * throws NullPointerException, while optional columns come back as null.
 */
package com.norsavex.gadgetcontroller.provider.widget;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norsavex.gadgetcontroller.provider.base.AbstractCursor;

/**
 * Cursor wrapper for the {@code widget} table.
 */
public class WidgetCursor extends AbstractCursor {
    public WidgetCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    public long getId() {
        // Only a NULL value throws here; a result without an _id column throws
        // IllegalArgumentException from the column lookup.
        Long res = getLongOrNull(WidgetColumns._ID);
        if (res == null)
            throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    @Nullable
    public Integer getPositionOnPanel() {
        return getIntegerOrNull(WidgetColumns.POSITION_ON_PANEL);
    }

    @Nullable
    public String getCaption() {
        return getStringOrNull(WidgetColumns.CAPTION);
    }

    public long getPanelId() {
        Long res = getLongOrNull(WidgetColumns.PANEL_ID);
        if (res == null)
            throw new NullPointerException("The value of 'panel_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Stored by ordinal.
     */
    @NonNull
    public WidgetType getType() {
        Integer intValue = getIntegerOrNull(WidgetColumns.TYPE);
        if (intValue == null)
            throw new NullPointerException("The value of 'type' in the database was null, which is not allowed according to the model definition");
        // Ordinal 2 gives LABEL; a stored value outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        return WidgetType.values()[intValue];
    }
}
