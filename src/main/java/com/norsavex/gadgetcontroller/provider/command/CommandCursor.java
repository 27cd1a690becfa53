package com.norsavex.gadgetcontroller.provider.command;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norsavex.gadgetcontroller.provider.base.AbstractCursor;
import com.norsavex.gadgetcontroller.provider.widget.WidgetType;

/**
 * Cursor wrapper for the {@code command} table.
 */
public class CommandCursor extends AbstractCursor implements CommandModel {
    /**
     * Getters read columns by name. The widget, panel and project getters only work when the query
     * joined those tables in under the same column names.
     */
    public CommandCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Primary key.
     */
    @Override
    public long getId() {
        // Nullability follows the schema: getters for NOT NULL columns throw on null, and getters
        // for nullable columns return it.
        Long res = getLongOrNull(CommandColumns._ID);
        if (res == null)
            throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code command__type} value.
     * Cannot be {@code null}.
     */
    @Override
    @NonNull
    public CommandType getType() {
        Integer intValue = getIntegerOrNull(CommandColumns.TYPE);
        if (intValue == null)
            throw new NullPointerException("The value of 'type' in the database was null, which is not allowed according to the model definition");
        // The stored integer is an index into CommandType.values(). A value outside the range
        // throws ArrayIndexOutOfBoundsException, for example 5 when only 3 constants exist.
        return CommandType.values()[intValue];
    }

    /**
     * Get the {@code widget_id} value.
     * Cannot be {@code null}.
     */
    @Override
    public long getWidgetId() {
        Long res = getLongOrNull(CommandColumns.WIDGET_ID);
        if (res == null)
            throw new NullPointerException("The value of 'widget_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code position_on_panel} value.
     * Can be {@code null}.
     */
    @Nullable
    public Integer getWidgetPositionOnPanel() {
        // This uses the bare column name, not a command-qualified one. A second column with the
        // same name in the result could make the lookup ambiguous.
        Integer res = getIntegerOrNull("position_on_panel");
        return res;
    }

    /**
     * Get the {@code widget__caption} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getWidgetCaption() {
        String res = getStringOrNull("widget__caption");
        return res;
    }

    /**
     * Get the {@code panel_id} value.
     * Cannot be {@code null}.
     */
    public long getWidgetPanelId() {
        // Here panel_id belongs to the joined widget row, not to the command table.
        Long res = getLongOrNull("panel_id");
        if (res == null)
            throw new NullPointerException("The value of 'panel_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code project_id} value.
     * Cannot be {@code null}.
     */
    public long getWidgetPanelProjectId() {
        // Here project_id comes from the panel joined through the widget.
        Long res = getLongOrNull("project_id");
        if (res == null)
            throw new NullPointerException("The value of 'project_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code project__name} value.
     * Cannot be {@code null}.
     */
    @NonNull
    public String getWidgetPanelProjectName() {
        String res = getStringOrNull("project__name");
        if (res == null)
            throw new NullPointerException("The value of 'name' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code token} value.
     * Cannot be {@code null}.
     */
    @NonNull
    public String getWidgetPanelProjectToken() {
        String res = getStringOrNull("token");
        if (res == null)
            throw new NullPointerException("The value of 'token' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code position_on_list} value.
     * Can be {@code null}.
     */
    @Nullable
    public Integer getWidgetPanelProjectPositionOnList() {
        Integer res = getIntegerOrNull("position_on_list");
        return res;
    }

    /**
     * Get the {@code panel__caption} value.
     * Cannot be {@code null}.
     */
    @NonNull
    public String getWidgetPanelCaption() {
        String res = getStringOrNull("panel__caption");
        if (res == null)
            throw new NullPointerException("The value of 'caption' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code position_on_screen} value.
     * Can be {@code null}.
     */
    @Nullable
    public Integer getWidgetPanelPositionOnScreen() {
        Integer res = getIntegerOrNull("position_on_screen");
        return res;
    }

    /**
     * Get the {@code widget__type} value.
     * Cannot be {@code null}.
     */
    @NonNull
    public WidgetType getWidgetType() {
        Integer intValue = getIntegerOrNull("widget__type");
        if (intValue == null)
            throw new NullPointerException("The value of 'type' in the database was null, which is not allowed according to the model definition");
        // Same ordinal rule as getType, against WidgetType. WidgetContentValues-style writers must
        // store ordinals in the same order.
        return WidgetType.values()[intValue];
    }

    /**
     * Get the {@code cmd} value.
     * Cannot be {@code null}.
     */
    @Override
    @NonNull
    public String getCmd() {
        String res = getStringOrNull(CommandColumns.CMD);
        if (res == null)
            throw new NullPointerException("The value of 'cmd' in the database was null, which is not allowed according to the model definition");
        return res;
    }

}
