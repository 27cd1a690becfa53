/*
 * Collects widget_attr column values through chained setters that return this. The values are then
 * inserted through the inherited insert, or applied with update to the rows a WidgetAttrSelection
 * matches. The required name and type reject null with IllegalArgumentException, while the value
 * columns take null as SQL NULL.
 */
package com.norsavex.gadgetcontroller.provider.widgetattr;

import android.content.ContentResolver;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norsavex.gadgetcontroller.provider.base.AbstractContentValues;

import java.util.Date;

/**
 * Content values wrapper for the {@code widget_attr} table.
 */
public class WidgetAttrContentValues extends AbstractContentValues {
    @Override
    public Uri uri() {
        return WidgetAttrColumns.CONTENT_URI;
    }

    public int update(ContentResolver contentResolver, @Nullable WidgetAttrSelection where) {
        // With no where, the selection and arguments are null, so every widget_attr row is
        // updated.
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    public WidgetAttrContentValues putName(@NonNull String value) {
        // Thrown here because @NonNull is not checked at run time.
        if (value == null) throw new IllegalArgumentException("name must not be null");
        mContentValues.put(WidgetAttrColumns.NAME, value);
        return this;
    }

    public WidgetAttrContentValues putIntegerAttr(@Nullable Integer value) {
        mContentValues.put(WidgetAttrColumns.INTEGER_ATTR, value);
        return this;
    }

    public WidgetAttrContentValues putDoubleAttr(@Nullable Double value) {
        mContentValues.put(WidgetAttrColumns.DOUBLE_ATTR, value);
        return this;
    }

    public WidgetAttrContentValues putStringAttr(@Nullable String value) {
        mContentValues.put(WidgetAttrColumns.STRING_ATTR, value);
        return this;
    }

    public WidgetAttrContentValues putBooleanAttr(@Nullable Boolean value) {
        // SQLite binds a Boolean as 1 or 0, which getBooleanOrNull reads back as nonzero for true.
        mContentValues.put(WidgetAttrColumns.BOOLEAN_ATTR, value);
        return this;
    }

    /**
     * Stored as epoch milliseconds.
     */
    public WidgetAttrContentValues putDateAttr(@Nullable Date value) {
        // A null Date clears the column; new Date(1500) would store 1500.
        mContentValues.put(WidgetAttrColumns.DATE_ATTR, value == null ? null : value.getTime());
        return this;
    }

    public WidgetAttrContentValues putWidgetId(long value) {
        mContentValues.put(WidgetAttrColumns.WIDGET_ID, value);
        return this;
    }

    /**
     * Stored by ordinal.
     */
    public WidgetAttrContentValues putType(@NonNull WidgetAttrType value) {
        if (value == null) throw new IllegalArgumentException("type must not be null");
        // The ordinal follows the declaration order of WidgetAttrType, which the cursor indexes
        // with values().
        mContentValues.put(WidgetAttrColumns.TYPE, value.ordinal());
        return this;
    }
}
