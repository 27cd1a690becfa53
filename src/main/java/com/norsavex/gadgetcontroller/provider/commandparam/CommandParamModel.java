package com.norsavex.gadgetcontroller.provider.commandparam;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norsavex.gadgetcontroller.provider.base.BaseModel;

import java.util.Date;

/**
 * Read-only view of one command_param row. Name and type are required. Each typed parameter value
 * may be null. getCommandId returns a primitive long, so the implementation throws rather than
 * returning null.
 */
public interface CommandParamModel extends BaseModel {

    /**
     * Parameter name
     * Cannot be {@code null}.
     */
    @NonNull
    String getName();

    /**
     * Integer parameter
     * Can be {@code null}.
     */
    @Nullable
    Integer getIntegerParam();

    /**
     * Double number parameter
     * Can be {@code null}.
     */
    @Nullable
    Double getDoubleParam();

    /**
     * String parameter
     * Can be {@code null}.
     */
    @Nullable
    String getStringParam();

    /**
     * Boolean parameter
     * Can be {@code null}.
     */
    @Nullable
    Boolean getBooleanParam();

    /**
     * Date parameter
     * Can be {@code null}.
     */
    @Nullable
    Date getDateParam();

    /**
     * Reverse reference to command
     */
    long getCommandId();

    /**
     * Parameter type
     * Cannot be {@code null}.
     */
    @NonNull
    CommandParamType getType();
}
