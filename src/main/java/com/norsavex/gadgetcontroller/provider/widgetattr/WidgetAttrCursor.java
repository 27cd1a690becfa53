/*
 * Reads the widget_attr columns of the current row with typed getters. The required columns _id,
 * name, widget_id and type throw NullPointerException when NULL. The five value getters return
 * null for NULL through the AbstractCursor helpers. The type is rebuilt by indexing
 * WidgetAttrType.values() with the stored ordinal.
 */
package com.norsavex.gadgetcontroller.provider.widgetattr;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norsavex.gadgetcontroller.provider.base.AbstractCursor;

import java.util.Date;

/**
 * Cursor wrapper for the {@code widget_attr} table.
 */
public class WidgetAttrCursor extends AbstractCursor {
    public WidgetAttrCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    public long getId() {
        Long res = getLongOrNull(WidgetAttrColumns._ID);
        if (res == null)
            throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    @NonNull
    public String getName() {
        // Only NULL throws; an empty string is returned as it is.
        String res = getStringOrNull(WidgetAttrColumns.NAME);
        if (res == null)
            throw new NullPointerException("The value of 'name' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    @Nullable
    public Integer getIntegerAttr() {
        return getIntegerOrNull(WidgetAttrColumns.INTEGER_ATTR);
    }

    @Nullable
    public Double getDoubleAttr() {
        return getDoubleOrNull(WidgetAttrColumns.DOUBLE_ATTR);
    }

    @Nullable
    public String getStringAttr() {
        return getStringOrNull(WidgetAttrColumns.STRING_ATTR);
    }

    @Nullable
    public Boolean getBooleanAttr() {
        // Nonzero reads as true, so a stored 1 gives true and 0 gives false.
        return getBooleanOrNull(WidgetAttrColumns.BOOLEAN_ATTR);
    }

    @Nullable
    public Date getDateAttr() {
        // The stored epoch milliseconds become a Date, e.g. 1500 gives 1.5 seconds after the
        // epoch.
        return getDateOrNull(WidgetAttrColumns.DATE_ATTR);
    }

    public long getWidgetId() {
        Long res = getLongOrNull(WidgetAttrColumns.WIDGET_ID);
        if (res == null)
            throw new NullPointerException("The value of 'widget_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Stored by ordinal.
     */
    @NonNull
    public WidgetAttrType getType() {
        Integer intValue = getIntegerOrNull(WidgetAttrColumns.TYPE);
        if (intValue == null)
            throw new NullPointerException("The value of 'type' in the database was null, which is not allowed according to the model definition");
        // A stored ordinal outside WidgetAttrType's range throws ArrayIndexOutOfBoundsException.
        return WidgetAttrType.values()[intValue];
    }
}
