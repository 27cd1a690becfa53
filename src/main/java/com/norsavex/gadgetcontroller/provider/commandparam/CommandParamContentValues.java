/*
 * Collects column values for command_param rows through chained put methods, each of which returns
 * this. The update methods then send those values to the table's content URI with an optional
 * selection. NAME and TYPE reject null with an IllegalArgumentException. Each other value column
 * has a plain setter and a separate setter that stores an explicit NULL.
 */
package com.norsavex.gadgetcontroller.provider.commandparam;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norsavex.gadgetcontroller.provider.base.AbstractContentValues;

import java.util.Date;

public class CommandParamContentValues extends AbstractContentValues {
    @Override
    public Uri uri() {
        return CommandParamColumns.CONTENT_URI;
    }

    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param contentResolver The content resolver to use.
     * @param where           The selection to use (can be {@code null}).
     */
    public int update(ContentResolver contentResolver, @Nullable CommandParamSelection where) {
        // A null selection passes null for both the where clause and its arguments, so no row
        // filter is applied. The count returned comes straight from the resolver.
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    /**
     * Same as the ContentResolver overload, with the resolver taken from the context.
     */
    public int update(Context context, @Nullable CommandParamSelection where) {
        return context.getContentResolver().update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    /**
     * Parameter name
     * Cannot be {@code null}.
     */
    public CommandParamContentValues putName(@NonNull String value) {
        // @NonNull is only an annotation, so this runtime check is what actually stops a null
        // name.
        if (value == null) throw new IllegalArgumentException("name must not be null");
        mContentValues.put(CommandParamColumns.NAME, value);
        return this;
    }


    public CommandParamContentValues putIntegerParam(@Nullable Integer value) {
        mContentValues.put(CommandParamColumns.INTEGER_PARAM, value);
        return this;
    }

    public CommandParamContentValues putIntegerParamNull() {
        mContentValues.putNull(CommandParamColumns.INTEGER_PARAM);
        return this;
    }


    public CommandParamContentValues putDoubleParam(@Nullable Double value) {
        mContentValues.put(CommandParamColumns.DOUBLE_PARAM, value);
        return this;
    }

    public CommandParamContentValues putDoubleParamNull() {
        mContentValues.putNull(CommandParamColumns.DOUBLE_PARAM);
        return this;
    }


    public CommandParamContentValues putStringParam(@Nullable String value) {
        mContentValues.put(CommandParamColumns.STRING_PARAM, value);
        return this;
    }

    public CommandParamContentValues putStringParamNull() {
        mContentValues.putNull(CommandParamColumns.STRING_PARAM);
        return this;
    }


    public CommandParamContentValues putBooleanParam(@Nullable Boolean value) {
        mContentValues.put(CommandParamColumns.BOOLEAN_PARAM, value);
        return this;
    }

    public CommandParamContentValues putBooleanParamNull() {
        mContentValues.putNull(CommandParamColumns.BOOLEAN_PARAM);
        return this;
    }


    public CommandParamContentValues putDateParam(@Nullable Date value) {
        // Stores the date as epoch milliseconds, so new Date(0) stores 0. Null passes through as
        // null.
        mContentValues.put(CommandParamColumns.DATE_PARAM, value == null ? null : value.getTime());
        return this;
    }

    public CommandParamContentValues putDateParamNull() {
        mContentValues.putNull(CommandParamColumns.DATE_PARAM);
        return this;
    }

    /**
     * A bare null literal matches both this overload and the Date overload and will not compile;
     * use putDateParamNull instead.
     */
    public CommandParamContentValues putDateParam(@Nullable Long value) {
        mContentValues.put(CommandParamColumns.DATE_PARAM, value);
        return this;
    }
    /**
     * Reverse reference to command
     */
    public CommandParamContentValues putCommandId(long value) {
        // The parameter is a primitive long, so this setter can never store a null command id.
        mContentValues.put(CommandParamColumns.COMMAND_ID, value);
        return this;
    }

    /**
     * Parameter type
     * Cannot be {@code null}.
     */
    public CommandParamContentValues putType(@NonNull CommandParamType value) {
        if (value == null) throw new IllegalArgumentException("type must not be null");
        // Stores the enum's ordinal: the first constant stores 0. CommandParamCursor reads it back
        // with values()[int], so reordering or inserting constants changes the meaning of rows
        // already stored.
        mContentValues.put(CommandParamColumns.TYPE, value.ordinal());
        return this;
    }
}
