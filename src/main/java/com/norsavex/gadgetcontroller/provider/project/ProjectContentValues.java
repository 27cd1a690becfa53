package com.norsavex.gadgetcontroller.provider.project;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norsavex.gadgetcontroller.provider.base.AbstractContentValues;

/**
 * Collects project column values. Each put method returns this so calls can be chained.
 */
public class ProjectContentValues extends AbstractContentValues {
    @Override
    public Uri uri() {
        return ProjectColumns.CONTENT_URI;
    }

    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param contentResolver The content resolver to use.
     * @param where The selection to use (can be {@code null}).
     */
    public int update(ContentResolver contentResolver, @Nullable ProjectSelection where) {
        // A null selection passes a null clause and null arguments, so every row under the project
        // URI is updated. Returns the number of rows updated.
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param context The context to use.
     * @param where The selection to use (can be {@code null}).
     */
    public int update(Context context, @Nullable ProjectSelection where) {
        return context.getContentResolver().update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    public ProjectContentValues putName(@NonNull String value) {
        // The annotation is not enforced at runtime, so a null name is rejected here. The model
        // declares name non-null.
        if (value == null) throw new IllegalArgumentException("name must not be null");
        mContentValues.put(ProjectColumns.NAME, value);
        return this;
    }

    public ProjectContentValues putToken(@NonNull String value) {
        // Same check for token, which the model also declares non-null.
        if (value == null) throw new IllegalArgumentException("token must not be null");
        mContentValues.put(ProjectColumns.TOKEN, value);
        return this;
    }

    /**
     * A null value stores SQL NULL, as putPositionOnListNull does.
     */
    public ProjectContentValues putPositionOnList(@Nullable Integer value) {
        mContentValues.put(ProjectColumns.POSITION_ON_LIST, value);
        return this;
    }

    public ProjectContentValues putPositionOnListNull() {
        mContentValues.putNull(ProjectColumns.POSITION_ON_LIST);
        return this;
    }
}
