package com.norsavex.gadgetcontroller.provider.panel;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norsavex.gadgetcontroller.provider.base.AbstractContentValues;

/**
 * Collects panel column values. Each put method returns this so calls can be chained.
 */
public class PanelContentValues extends AbstractContentValues {
    @Override
    public Uri uri() {
        return PanelColumns.CONTENT_URI;
    }

    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param contentResolver The content resolver to use.
     * @param where The selection to use (can be {@code null}).
     */
    public int update(ContentResolver contentResolver, @Nullable PanelSelection where) {
        // A null selection passes a null clause and null arguments, so every row under the panel
        // URI is updated. Returns the number of rows updated.
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param context The context to use.
     * @param where The selection to use (can be {@code null}).
     */
    public int update(Context context, @Nullable PanelSelection where) {
        return context.getContentResolver().update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    public PanelContentValues putProjectId(long value) {
        mContentValues.put(PanelColumns.PROJECT_ID, value);
        return this;
    }

    public PanelContentValues putCaption(@NonNull String value) {
        // The annotation is not enforced at runtime, so a null caption is rejected here rather
        // than stored. The model declares caption non-null.
        if (value == null) throw new IllegalArgumentException("caption must not be null");
        mContentValues.put(PanelColumns.CAPTION, value);
        return this;
    }

    /**
     * A null value stores SQL NULL, the same as putPositionOnScreenNull.
     */
    public PanelContentValues putPositionOnScreen(@Nullable Integer value) {
        mContentValues.put(PanelColumns.POSITION_ON_SCREEN, value);
        return this;
    }

    public PanelContentValues putPositionOnScreenNull() {
        mContentValues.putNull(PanelColumns.POSITION_ON_SCREEN);
        return this;
    }
}
