package com.norsavex.gadgetcontroller.provider.project;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norsavex.gadgetcontroller.provider.base.AbstractCursor;

/**
 * Cursor wrapper for the {@code project} table.
 */
public class ProjectCursor extends AbstractCursor implements ProjectModel {
    /**
     * Getters read the row at the wrapped cursor's current position.
     */
    public ProjectCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Primary key.
     */
    @Override
    public long getId() {
        // A null _id throws here rather than being unboxed into a default.
        Long res = getLongOrNull(ProjectColumns._ID);
        if (res == null)
            throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code name} value.
     * Cannot be {@code null}.
     */
    @Override
    @NonNull
    public String getName() {
        // Throws on null to keep the non-null contract declared in ProjectModel.
        String res = getStringOrNull(ProjectColumns.NAME);
        if (res == null)
            throw new NullPointerException("The value of 'name' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code token} value.
     * Cannot be {@code null}.
     */
    @Override
    @NonNull
    public String getToken() {
        String res = getStringOrNull(ProjectColumns.TOKEN);
        if (res == null)
            throw new NullPointerException("The value of 'token' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code position_on_list} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public Integer getPositionOnList() {
        // Returns null for an unset position, so check before unboxing.
        Integer res = getIntegerOrNull(ProjectColumns.POSITION_ON_LIST);
        return res;
    }
}
