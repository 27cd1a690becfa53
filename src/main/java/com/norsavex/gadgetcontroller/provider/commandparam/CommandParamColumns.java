/*
 * Defines the command_param table's name, its content URI and its column names, plus a check for
 * whether a query projection asks for any of its data columns. NAME and TYPE carry a
 * "command_param__" prefix, but the other data columns are bare names. The content values and
 * cursor types use these constants as their keys.
 */
package com.norsavex.gadgetcontroller.provider.commandparam;

import android.net.Uri;
import android.provider.BaseColumns;

public class CommandParamColumns implements BaseColumns {
    public static final String TABLE_NAME = "command_param";
    public static final Uri CONTENT_URI = Uri.parse("content://com.norsavex.gadgetcontroller.provider/" + TABLE_NAME);

    public static final String _ID = BaseColumns._ID;

    /**
     * Name of parameter.
     * Cannot be {@code null}.
     */
    public static final String NAME = TABLE_NAME + "__" + "name";

    /**
     * Integer parameter
     */
    public static final String INTEGER_PARAM = "integer_param";

    /**
     * Double number parameter
     */
    public static final String DOUBLE_PARAM = "double_param";

    /**
     * String parameter
     */
    public static final String STRING_PARAM = "string_param";

    /**
     * Boolean parameter
     */
    public static final String BOOLEAN_PARAM = "boolean_param";

    /**
     * Date parameter
     */
    public static final String DATE_PARAM = "date_param";

    /**
     * Reverse reference to Command
     */
    public static final String COMMAND_ID = "command_id";

    /**
     * Type of parameter.
     * Cannot be {@code null}.
     *
     * @see CommandParamType
     */
    public static final String TYPE = TABLE_NAME + "__" + "type";

    /**
     * Table prefix for joins
     */
    public static final String PREFIX_COMMAND = TABLE_NAME + "__" + "command";

    /**
     * Qualified with the table name, giving "command_param._id". This keeps the sort key
     * unambiguous when other tables with their own _id are joined in.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." + _ID;

    // @formatter:off
    public static final String[] ALL_COLUMNS = new String[] {
            _ID,
            NAME,
            INTEGER_PARAM,
            DOUBLE_PARAM,
            STRING_PARAM,
            BOOLEAN_PARAM,
            DATE_PARAM,
            COMMAND_ID,
            TYPE
    };
    // @formatter:on

    public static boolean hasColumns(String[] projection) {
        // A null projection means every column, so it counts as a match.
        if (projection == null) return true;
        // Each entry matches either as the bare column name or as a table-qualified form. For
        // example, "command_param.integer_param" matches through contains(".integer_param"). _ID
        // is not checked, so a projection of only {"_id"} returns false.
        for (String c : projection) {
            if (c.equals(NAME) || c.contains("." + NAME)) return true;
            if (c.equals(INTEGER_PARAM) || c.contains("." + INTEGER_PARAM)) return true;
            if (c.equals(DOUBLE_PARAM) || c.contains("." + DOUBLE_PARAM)) return true;
            if (c.equals(STRING_PARAM) || c.contains("." + STRING_PARAM)) return true;
            if (c.equals(BOOLEAN_PARAM) || c.contains("." + BOOLEAN_PARAM)) return true;
            if (c.equals(DATE_PARAM) || c.contains("." + DATE_PARAM)) return true;
            if (c.equals(COMMAND_ID) || c.contains("." + COMMAND_ID)) return true;
            if (c.equals(TYPE) || c.contains("." + TYPE)) return true;
        }
        return false;
    }
}
