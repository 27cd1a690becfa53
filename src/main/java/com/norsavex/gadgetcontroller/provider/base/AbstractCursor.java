/*
 * Adds null-aware typed getters to a wrapped cursor. Each getter looks the column up by name,
 * returns null when the current row holds NULL, and otherwise reads the value with the matching
 * Cursor method. The table cursors build their typed accessors on these helpers.
 */
package com.norsavex.gadgetcontroller.provider.base;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.Date;

/**
 * Reads the columns of the current row by name; a NULL column reads as null.
 */
public abstract class AbstractCursor extends CursorWrapper {
    public AbstractCursor(Cursor cursor) {
        super(cursor);
    }

    public abstract long getId();

    private Integer index(String colName) {
        // Throws IllegalArgumentException when the column is absent from the result, instead of
        // returning -1.
        int index = getColumnIndexOrThrow(colName);
        return isNull(index) ? null : index;
    }

    public Integer getIntegerOrNull(String colName) {
        Integer index = index(colName);
        return index == null ? null : getInt(index);
    }

    public Long getLongOrNull(String colName) {
        Integer index = index(colName);
        return index == null ? null : getLong(index);
    }

    public Double getDoubleOrNull(String colName) {
        Integer index = index(colName);
        return index == null ? null : getDouble(index);
    }

    public String getStringOrNull(String colName) {
        Integer index = index(colName);
        return index == null ? null : getString(index);
    }

    public Boolean getBooleanOrNull(String colName) {
        Integer index = index(colName);
        // Any nonzero integer reads as true, matching the 1 or 0 that selections and inserts
        // write.
        return index == null ? null : getInt(index) != 0;
    }

    public Date getDateOrNull(String colName) {
        Integer index = index(colName);
        return index == null ? null : new Date(getLong(index));
    }
}
