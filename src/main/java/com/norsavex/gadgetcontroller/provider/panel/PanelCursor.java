package com.norsavex.gadgetcontroller.provider.panel;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norsavex.gadgetcontroller.provider.base.AbstractCursor;
import com.norsavex.gadgetcontroller.provider.project.ProjectColumns;

/**
 * Cursor wrapper for the {@code panel} table.
 */
public class PanelCursor extends AbstractCursor implements PanelModel {
    /**
     * Getters read the row at the wrapped cursor's current position.
     */
    public PanelCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Primary key.
     */
    @Override
    public long getId() {
        // A null _id throws here rather than being unboxed into a default.
        Long res = getLongOrNull(PanelColumns._ID);
        if (res == null)
            throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code project_id} value.
     * Cannot be {@code null}.
     */
    @Override
    public long getProjectId() {
        Long res = getLongOrNull(PanelColumns.PROJECT_ID);
        if (res == null)
            throw new NullPointerException("The value of 'project_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code name} value.
     * Cannot be {@code null}.
     */
    @NonNull
    public String getProjectName() {
        // Reads a project-table column by its bare name. This works only on cursors whose query
        // includes the joined project columns.
        String res = getStringOrNull(ProjectColumns.NAME);
        if (res == null)
            throw new NullPointerException("The value of 'name' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code token} value.
     * Cannot be {@code null}.
     */
    @NonNull
    public String getProjectToken() {
        String res = getStringOrNull(ProjectColumns.TOKEN);
        if (res == null)
            throw new NullPointerException("The value of 'token' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code position_on_list} value.
     * Can be {@code null}.
     */
    @Nullable
    public Integer getProjectPositionOnList() {
        // There is no null check because position_on_list is optional.
        Integer res = getIntegerOrNull(ProjectColumns.POSITION_ON_LIST);
        return res;
    }

    /**
     * Get the {@code caption} value.
     * Cannot be {@code null}.
     */
    @Override
    @NonNull
    public String getCaption() {
        String res = getStringOrNull(PanelColumns.CAPTION);
        if (res == null)
            throw new NullPointerException("The value of 'caption' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code position_on_screen} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public Integer getPositionOnScreen() {
        // Returns null for an unset position, so check before unboxing.
        Integer res = getIntegerOrNull(PanelColumns.POSITION_ON_SCREEN);
        return res;
    }
}
