/*
 * Accumulates a WHERE clause, its positional arguments and an ORDER BY clause, which sel(), args()
 * and order() hand to a ContentResolver call on the subclass's URI. Every filter goes through
 * start(), which puts AND between filters. Each filter appends SQL with ? placeholders and pushes
 * the matching values, converted by valueOf, onto the argument list in the same order. Subclasses
 * expose typed filter and order methods that return this for chaining. Column names are written
 * into the SQL unchanged; only values are bound.
 */
package com.norsavex.gadgetcontroller.provider.base;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds a WHERE clause with its arguments and an ORDER BY clause. Filters added one after the
 * other are joined with AND; the values of one filter are alternatives.
 */
public abstract class AbstractSelection<T extends AbstractSelection<?>> {
    /**
     * mSelection and mSelectionArgs grow together: each ? appended is paired with one entry pushed
     * in the same call, which keeps positional binding aligned.
     */
    private final StringBuilder mSelection = new StringBuilder();
    private final List<String> mSelectionArgs = new ArrayList<>();
    private final StringBuilder mOrderBy = new StringBuilder();

    protected abstract Uri baseUri();

    /**
     * A null array or a null value matches NULL; several values match any of them.
     */
    protected void addEquals(String column, Object[] value) {
        addEquality(column, value, " IS NULL", "=?", " IN (");
    }

    protected void addNotEquals(String column, Object[] value) {
        addEquality(column, value, " IS NOT NULL", "<>?", " NOT IN (");
    }

    private void addEquality(String column, Object[] value, String isNull, String equals, String in) {
        start().append(column);
        // Trace: id(4) gives command._id=? with argument 4; id(4, 5) gives command._id IN (?,?)
        // with 4 and 5; a null array, or a single null element, gives command._id IS NULL and
        // binds nothing.
        if (value == null || value.length == 1 && value[0] == null) {
            mSelection.append(isNull);
        } else if (value.length == 1) {
            mSelection.append(equals);
            mSelectionArgs.add(valueOf(value[0]));
        } else {
            mSelection.append(in);
            for (int i = 0; i < value.length; i++) {
                mSelection.append(i > 0 ? ",?" : "?");
                mSelectionArgs.add(valueOf(value[i]));
            }
            mSelection.append(")");
        }
    }

    protected void addLike(String column, String[] values) {
        addLike(column, values, "", "");
    }

    protected void addContains(String column, String[] values) {
        addLike(column, values, "%", "%");
    }

    protected void addStartsWith(String column, String[] values) {
        addLike(column, values, "", "%");
    }

    protected void addEndsWith(String column, String[] values) {
        addLike(column, values, "%", "");
    }

    private void addLike(String column, String[] values, String before, String after) {
        // The OR terms are wrapped in parentheses so a later AND applies to the whole group;
        // addContains on name with a and b gives (name LIKE ? OR name LIKE ?) with %a% and %b%.
        start().append("(");
        for (int i = 0; i < values.length; i++) {
            mSelection.append(i > 0 ? " OR " : "").append(column).append(" LIKE ?");
            // The wildcards go into the bound value, so a % or _ inside a value also acts as a
            // LIKE wildcard.
            mSelectionArgs.add(before + values[i] + after);
        }
        mSelection.append(")");
    }

    protected void addGreaterThan(String column, Object value) {
        addComparison(column, ">?", value);
    }

    protected void addGreaterThanOrEquals(String column, Object value) {
        addComparison(column, ">=?", value);
    }

    protected void addLessThan(String column, Object value) {
        addComparison(column, "<?", value);
    }

    protected void addLessThanOrEquals(String column, Object value) {
        addComparison(column, "<=?", value);
    }

    private void addComparison(String column, String operator, Object value) {
        start().append(column).append(operator);
        mSelectionArgs.add(valueOf(value));
    }

    private StringBuilder start() {
        // Each filter after the first is prefixed with AND; separate filters cannot be joined with
        // OR.
        if (mSelection.length() > 0) mSelection.append(" AND ");
        return mSelection;
    }

    /**
     * Values are stored as the provider writes them: enums by ordinal, dates as epoch ms and
     * booleans as 1 or 0.
     */
    private static String valueOf(Object obj) {
        if (obj instanceof Date) return String.valueOf(((Date) obj).getTime());
        if (obj instanceof Boolean) return (Boolean) obj ? "1" : "0";
        // For example CommandType.INPUT becomes 1 and Boolean true becomes 1, matching the
        // integers stored.
        if (obj instanceof Enum) return String.valueOf(((Enum<?>) obj).ordinal());
        return String.valueOf(obj);
    }

    protected Object[] toObjectArray(long... array) {
        Object[] res = new Object[array.length];
        // Boxes each long so the values can go through addEquals; an empty array yields an empty
        // Object array.
        for (int i = 0; i < array.length; i++) res[i] = array[i];
        return res;
    }

    protected Object[] toObjectArray(Boolean value) {
        return new Object[]{value};
    }

    protected void orderBy(String column, boolean desc) {
        if (mOrderBy.length() > 0) mOrderBy.append(", ");
        // orderBy(a, false) then orderBy(b, true) gives a, b DESC.
        mOrderBy.append(column).append(desc ? " DESC" : "");
    }

    public String sel() {
        // Null instead of an empty string, so the provider adds no WHERE at all.
        return mSelection.length() == 0 ? null : mSelection.toString();
    }

    public String[] args() {
        return mSelectionArgs.isEmpty() ? null : mSelectionArgs.toArray(new String[mSelectionArgs.size()]);
    }

    public String order() {
        // Null lets the provider fall back to the table's default order.
        return mOrderBy.length() == 0 ? null : mOrderBy.toString();
    }

    public Uri uri() {
        return baseUri();
    }

    /**
     * Deletes the rows that this selection matches.
     */
    public int delete(ContentResolver contentResolver) {
        // With no filters added, sel() and args() are null, and the provider then deletes every
        // row of the table.
        return contentResolver.delete(uri(), sel(), args());
    }
}
