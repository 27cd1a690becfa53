package com.norsavex.gadgetcontroller.provider.commandparam;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norsavex.gadgetcontroller.provider.base.AbstractCursor;
import com.norsavex.gadgetcontroller.provider.command.CommandType;
import com.norsavex.gadgetcontroller.provider.widget.WidgetType;

import java.util.Date;

/**
 * Typed view over a command_param cursor. Besides its own columns, it reads columns of joined
 * command, widget, panel and project tables. Those getters only make sense when the query includes
 * the joins.
 */
public class CommandParamCursor extends AbstractCursor implements CommandParamModel {
    public CommandParamCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    public long getId() {
        // Any null in a column the model marks as required makes the getter throw
        // NullPointerException instead of returning a default.
        Long res = getLongOrNull(CommandParamColumns._ID);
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
        String res = getStringOrNull(CommandParamColumns.NAME);
        if (res == null)
            throw new NullPointerException("The value of 'name' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code integer_param} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public Integer getIntegerParam() {
        Integer res = getIntegerOrNull(CommandParamColumns.INTEGER_PARAM);
        return res;
    }

    /**
     * Get the {@code double_param} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public Double getDoubleParam() {
        Double res = getDoubleOrNull(CommandParamColumns.DOUBLE_PARAM);
        return res;
    }

    /**
     * Get the {@code string_param} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getStringParam() {
        String res = getStringOrNull(CommandParamColumns.STRING_PARAM);
        return res;
    }

    /**
     * Get the {@code boolean_param} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public Boolean getBooleanParam() {
        Boolean res = getBooleanOrNull(CommandParamColumns.BOOLEAN_PARAM);
        return res;
    }

    /**
     * Get the {@code date_param} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public Date getDateParam() {
        Date res = getDateOrNull(CommandParamColumns.DATE_PARAM);
        return res;
    }

    /**
     * Get the {@code command_id} value.
     */
    @Override
    public long getCommandId() {
        Long res = getLongOrNull(CommandParamColumns.COMMAND_ID);
        if (res == null)
            throw new NullPointerException("The value of 'command_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code type} value.
     * Cannot be {@code null}.
     */
    @Override
    @NonNull
    public CommandParamType getType() {
        Integer intValue = getIntegerOrNull(CommandParamColumns.TYPE);
        if (intValue == null)
            throw new NullPointerException("The value of 'type' in the database was null, which is not allowed according to the model definition");
        // Reverses putType. An ordinal outside the range of values() throws
        // ArrayIndexOutOfBoundsException, for example a value written before an enum constant was
        // removed.
        return CommandParamType.values()[intValue];
    }

    /**
     * Get the {@code type} value of the joined command.
     * Cannot be {@code null}.
     */
    @NonNull
    public CommandType getCommandType() {
        // Uses the "command__type" alias from the join, because a plain "type" could refer to more
        // than one joined table.
        Integer intValue = getIntegerOrNull("command__type");
        if (intValue == null)
            throw new NullPointerException("The value of 'type' in the database was null, which is not allowed according to the model definition");
        return CommandType.values()[intValue];
    }

    /**
     * Get the {@code widget_id} value.
     * Cannot be {@code null}.
     */
    public long getCommandWidgetId() {
        // Bare names like "widget_id", "cmd", "token" and "panel_id" are read without a prefix.
        // They rely on that name appearing only once among the joined columns.
        Long res = getLongOrNull("widget_id");
        if (res == null)
            throw new NullPointerException("The value of 'widget_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code position_on_panel} value.
     * Can be {@code null}.
     */
    @Nullable
    public Integer getCommandWidgetPositionOnPanel() {
        Integer res = getIntegerOrNull("position_on_panel");
        return res;
    }

    /**
     * Get the {@code caption} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getCommandWidgetCaption() {
        // Widget and panel captions are read through the "widget__caption" and "panel__caption"
        // aliases so the two captions don't collide. Only the panel caption is required.
        String res = getStringOrNull("widget__caption");
        return res;
    }

    /**
     * Get the {@code panel_id} value.
     * Cannot be {@code null}.
     */
    public long getCommandWidgetPanelId() {
        Long res = getLongOrNull("panel_id");
        if (res == null)
            throw new NullPointerException("The value of 'panel_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code project_id} value.
     */
    public long getCommandWidgetPanelProjectId() {
        Long res = getLongOrNull("project_id");
        if (res == null)
            throw new NullPointerException("The value of 'project_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }


    /**
     * Get the {@code name} value.
     * Cannot be {@code null}.
     */
    @NonNull
    public String getCommandWidgetPanelProjectName() {
        // Read via the "project__name" alias so it is not confused with this table's own name
        // column.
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
    public String getCommandWidgetPanelProjectToken() {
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
    public Integer getCommandWidgetPanelProjectPositionOnList() {
        Integer res = getIntegerOrNull("position_on_list");
        return res;
    }

    /**
     * Get the {@code caption} value.
     * Cannot be {@code null}.
     */
    @NonNull
    public String getCommandWidgetPanelCaption() {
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
    public Integer getCommandWidgetPanelPositionOnScreen() {
        Integer res = getIntegerOrNull("position_on_screen");
        return res;
    }


    /**
     * Get the {@code type} value.
     * Cannot be {@code null}.
     */
    @NonNull
    public WidgetType getCommandWidgetType() {
        Integer intValue = getIntegerOrNull("widget__type");
        if (intValue == null)
            throw new NullPointerException("The value of 'type' in the database was null, which is not allowed according to the model definition");
        // Same ordinal decoding as getType, applied to WidgetType. Reordering that enum changes
        // how stored widgets are read.
        return WidgetType.values()[intValue];
    }

    /**
     * Get the {@code cmd} value.
     * Cannot be {@code null}.
     */
    @NonNull
    public String getCommandCmd() {
        String res = getStringOrNull("cmd");
        if (res == null)
            throw new NullPointerException("The value of 'cmd' in the database was null, which is not allowed according to the model definition");
        return res;
    }
}
