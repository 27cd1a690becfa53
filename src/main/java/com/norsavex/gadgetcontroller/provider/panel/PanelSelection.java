/*
 * Collects filter conditions and sort keys for panel rows through chained calls. Each call hands a
 * column and its values to an inherited add or orderBy helper and returns this same object. The
 * query methods then read the collected state through uri(), sel(), args() and order() and send it
 * in one ContentResolver.query call, so every condition must be added before querying. Several
 * filters and sorts name project table columns rather than panel ones, and the provider's result
 * has to contain those columns for them to resolve. The same object can also serve as the where
 * clause of PanelContentValues.update.
 */
package com.norsavex.gadgetcontroller.provider.panel;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.norsavex.gadgetcontroller.provider.base.AbstractSelection;
import com.norsavex.gadgetcontroller.provider.project.ProjectColumns;

/**
 * Selection for the {@code panel} table.
 */
public class PanelSelection extends AbstractSelection<PanelSelection> {
    @Override
    protected Uri baseUri() {
        return PanelColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection A list of which columns to return. Pass null to get all columns.
     * @return A {@code PanelCursor} object, which is positioned before the first entry, or null.
     */
    public PanelCursor query(ContentResolver contentResolver, String[] projection) {
        // The projection is passed straight through, so null lets the provider choose the columns.
        // sel(), args() and order() are read at this call, so conditions added afterwards do not
        // affect the returned cursor.
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), order());
        // ContentResolver.query can return null, and that null is returned as is rather than
        // wrapped, so callers must check it before reading rows.
        return cursor == null ? null : new PanelCursor(cursor);
    }

    /**
     * Equivalent of calling {@code query(contentResolver, null)}.
     */
    public PanelCursor query(ContentResolver contentResolver) {
        return query(contentResolver, null);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param context The context to use for the query.
     * @param projection A list of which columns to return. Pass null to get all columns.
     * @return A {@code PanelCursor} object, which is positioned before the first entry, or null.
     */
    public PanelCursor query(Context context, String[] projection) {
        // Same as the resolver version, with the resolver taken from the context.
        Cursor cursor = context.getContentResolver().query(uri(), projection, sel(), args(), order());
        return cursor == null ? null : new PanelCursor(cursor);
    }

    /**
     * Equivalent of calling {@code query(context, null)}.
     */
    public PanelCursor query(Context context) {
        return query(context, null);
    }


    public PanelSelection id(long... value) {
        // toObjectArray boxes the primitive longs for the object-based helper. The column is
        // written as panel._id so it stays unambiguous if the project table's _id is in the same
        // query. For example, id(3, 7) passes the values 3 and 7.
        addEquals(PanelColumns.TABLE_NAME + "." + PanelColumns._ID, toObjectArray(value));
        return this;
    }

    public PanelSelection idNot(long... value) {
        addNotEquals(PanelColumns.TABLE_NAME + "." + PanelColumns._ID, toObjectArray(value));
        return this;
    }

    public PanelSelection orderById(boolean desc) {
        // Sorts on the table-qualified id for the same reason; the no-argument form below passes
        // false, which sorts ascending.
        orderBy(PanelColumns.TABLE_NAME + "." + PanelColumns._ID, desc);
        return this;
    }

    public PanelSelection orderById() {
        return orderById(false);
    }

    public PanelSelection projectId(long... value) {
        // Unlike id, the project_id column is passed unqualified.
        addEquals(PanelColumns.PROJECT_ID, toObjectArray(value));
        return this;
    }

    public PanelSelection projectIdNot(long... value) {
        addNotEquals(PanelColumns.PROJECT_ID, toObjectArray(value));
        return this;
    }

    public PanelSelection projectIdGt(long value) {
        // Range filters take a single primitive value, boxed automatically, while equality filters
        // take varargs. For example, projectIdGt(5) keeps panels whose project_id is above 5.
        addGreaterThan(PanelColumns.PROJECT_ID, value);
        return this;
    }

    public PanelSelection projectIdGtEq(long value) {
        addGreaterThanOrEquals(PanelColumns.PROJECT_ID, value);
        return this;
    }

    public PanelSelection projectIdLt(long value) {
        addLessThan(PanelColumns.PROJECT_ID, value);
        return this;
    }

    public PanelSelection projectIdLtEq(long value) {
        addLessThanOrEquals(PanelColumns.PROJECT_ID, value);
        return this;
    }

    public PanelSelection orderByProjectId(boolean desc) {
        orderBy(PanelColumns.PROJECT_ID, desc);
        return this;
    }

    public PanelSelection orderByProjectId() {
        // Same effect as orderByProjectId(false), written out directly.
        orderBy(PanelColumns.PROJECT_ID, false);
        return this;
    }

    public PanelSelection projectName(String... value) {
        // Filters on the project table's name column, not on a panel column, so the query result
        // must include project__name for this condition to resolve.
        addEquals(ProjectColumns.NAME, value);
        return this;
    }

    public PanelSelection projectNameNot(String... value) {
        addNotEquals(ProjectColumns.NAME, value);
        return this;
    }

    public PanelSelection projectNameLike(String... value) {
        // The like, contains, starts-with and ends-with variants differ only in the inherited
        // helper they call, and that helper decides how each value is matched.
        addLike(ProjectColumns.NAME, value);
        return this;
    }

    public PanelSelection projectNameContains(String... value) {
        addContains(ProjectColumns.NAME, value);
        return this;
    }

    public PanelSelection projectNameStartsWith(String... value) {
        addStartsWith(ProjectColumns.NAME, value);
        return this;
    }

    public PanelSelection projectNameEndsWith(String... value) {
        addEndsWith(ProjectColumns.NAME, value);
        return this;
    }

    public PanelSelection orderByProjectName(boolean desc) {
        orderBy(ProjectColumns.NAME, desc);
        return this;
    }

    public PanelSelection orderByProjectName() {
        orderBy(ProjectColumns.NAME, false);
        return this;
    }

    public PanelSelection projectToken(String... value) {
        // The token filters follow the same pattern against the project table's token column.
        addEquals(ProjectColumns.TOKEN, value);
        return this;
    }

    public PanelSelection projectTokenNot(String... value) {
        addNotEquals(ProjectColumns.TOKEN, value);
        return this;
    }

    public PanelSelection projectTokenLike(String... value) {
        addLike(ProjectColumns.TOKEN, value);
        return this;
    }

    public PanelSelection projectTokenContains(String... value) {
        addContains(ProjectColumns.TOKEN, value);
        return this;
    }

    public PanelSelection projectTokenStartsWith(String... value) {
        addStartsWith(ProjectColumns.TOKEN, value);
        return this;
    }

    public PanelSelection projectTokenEndsWith(String... value) {
        addEndsWith(ProjectColumns.TOKEN, value);
        return this;
    }

    public PanelSelection orderByProjectToken(boolean desc) {
        orderBy(ProjectColumns.TOKEN, desc);
        return this;
    }

    public PanelSelection orderByProjectToken() {
        orderBy(ProjectColumns.TOKEN, false);
        return this;
    }

    public PanelSelection projectPositionOnList(Integer... value) {
        // The values are already boxed Integer objects, so no conversion is needed, unlike the
        // long id filters.
        addEquals(ProjectColumns.POSITION_ON_LIST, value);
        return this;
    }

    public PanelSelection projectPositionOnListNot(Integer... value) {
        addNotEquals(ProjectColumns.POSITION_ON_LIST, value);
        return this;
    }

    public PanelSelection projectPositionOnListGt(int value) {
        // Each bound adds its own condition, so bounds can be chained on one column, as in
        // projectPositionOnListGtEq(2).projectPositionOnListLt(5).
        addGreaterThan(ProjectColumns.POSITION_ON_LIST, value);
        return this;
    }

    public PanelSelection projectPositionOnListGtEq(int value) {
        addGreaterThanOrEquals(ProjectColumns.POSITION_ON_LIST, value);
        return this;
    }

    public PanelSelection projectPositionOnListLt(int value) {
        addLessThan(ProjectColumns.POSITION_ON_LIST, value);
        return this;
    }

    public PanelSelection projectPositionOnListLtEq(int value) {
        addLessThanOrEquals(ProjectColumns.POSITION_ON_LIST, value);
        return this;
    }

    public PanelSelection orderByProjectPositionOnList(boolean desc) {
        orderBy(ProjectColumns.POSITION_ON_LIST, desc);
        return this;
    }

    public PanelSelection orderByProjectPositionOnList() {
        orderBy(ProjectColumns.POSITION_ON_LIST, false);
        return this;
    }

    public PanelSelection caption(String... value) {
        // Matches against panel__caption, the caption column whose name carries the table prefix.
        addEquals(PanelColumns.CAPTION, value);
        return this;
    }

    public PanelSelection captionNot(String... value) {
        addNotEquals(PanelColumns.CAPTION, value);
        return this;
    }

    public PanelSelection captionLike(String... value) {
        addLike(PanelColumns.CAPTION, value);
        return this;
    }

    public PanelSelection captionContains(String... value) {
        addContains(PanelColumns.CAPTION, value);
        return this;
    }

    public PanelSelection captionStartsWith(String... value) {
        addStartsWith(PanelColumns.CAPTION, value);
        return this;
    }

    public PanelSelection captionEndsWith(String... value) {
        addEndsWith(PanelColumns.CAPTION, value);
        return this;
    }

    public PanelSelection orderByCaption(boolean desc) {
        orderBy(PanelColumns.CAPTION, desc);
        return this;
    }

    public PanelSelection orderByCaption() {
        orderBy(PanelColumns.CAPTION, false);
        return this;
    }

    public PanelSelection positionOnScreen(Integer... value) {
        // Filters on the panel's own position_on_screen column, which is separate from the
        // project's position_on_list.
        addEquals(PanelColumns.POSITION_ON_SCREEN, value);
        return this;
    }

    public PanelSelection positionOnScreenNot(Integer... value) {
        addNotEquals(PanelColumns.POSITION_ON_SCREEN, value);
        return this;
    }

    public PanelSelection positionOnScreenGt(int value) {
        addGreaterThan(PanelColumns.POSITION_ON_SCREEN, value);
        return this;
    }

    public PanelSelection positionOnScreenGtEq(int value) {
        addGreaterThanOrEquals(PanelColumns.POSITION_ON_SCREEN, value);
        return this;
    }

    public PanelSelection positionOnScreenLt(int value) {
        addLessThan(PanelColumns.POSITION_ON_SCREEN, value);
        return this;
    }

    public PanelSelection positionOnScreenLtEq(int value) {
        addLessThanOrEquals(PanelColumns.POSITION_ON_SCREEN, value);
        return this;
    }

    public PanelSelection orderByPositionOnScreen(boolean desc) {
        // A desc value of true asks for a descending sort on position_on_screen; the no-argument
        // form below passes false for an ascending sort.
        orderBy(PanelColumns.POSITION_ON_SCREEN, desc);
        return this;
    }

    public PanelSelection orderByPositionOnScreen() {
        orderBy(PanelColumns.POSITION_ON_SCREEN, false);
        return this;
    }
}
