package com.norsavex.gadgetcontroller.provider.command;

import android.support.annotation.NonNull;

import com.norsavex.gadgetcontroller.provider.base.BaseModel;

/**
 * Data model for the {@code command} table.
 */
public interface CommandModel extends BaseModel {

    /**
     * Get the {@code command__type} value.
     * Cannot be {@code null}.
     */
    @NonNull
    CommandType getType();

    /**
     * Get the {@code widget_id} value.
     * Cannot be {@code null}.
     */
    long getWidgetId();

    /**
     * Get the {@code cmd} value.
     * Cannot be {@code null}.
     */
    @NonNull
    String getCmd();
}
