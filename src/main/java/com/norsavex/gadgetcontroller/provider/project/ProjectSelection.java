package com.norsavex.gadgetcontroller.provider.project;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.norsavex.gadgetcontroller.provider.base.AbstractSelection;

/**
 * Selection for the {@code project} table.
 */
public class ProjectSelection extends AbstractSelection<ProjectSelection> {
    @Override
    protected Uri baseUri() {
        return ProjectColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection A list of which columns to return. Pass null to get all columns.
     * @return A {@code ProjectCursor} object, which is positioned before the first entry, or null.
     */
    public ProjectCursor query(ContentResolver contentResolver, String[] projection) {
        // ContentResolver.query may return null, so null is passed through unwrapped. The caller
        // owns the returned cursor and must close it.
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), order());
        return cursor == null ? null : new ProjectCursor(cursor);
    }

    /**
     * Equivalent of calling {@code query(contentResolver, null)}.
     */
    public ProjectCursor query(ContentResolver contentResolver) {
        // A null projection asks for all columns.
        return query(contentResolver, null);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param context The context to use for the query.
     * @param projection A list of which columns to return. Pass null to get all columns.
     * @return A {@code ProjectCursor} object, which is positioned before the first entry, or null.
     */
    public ProjectCursor query(Context context, String[] projection) {
        Cursor cursor = context.getContentResolver().query(uri(), projection, sel(), args(), order());
        return cursor == null ? null : new ProjectCursor(cursor);
    }

    /**
     * Equivalent of calling {@code query(context, null)}.
     */
    public ProjectCursor query(Context context) {
        return query(context, null);
    }


    /**
     * Qualified like DEFAULT_ORDER, so it stays unambiguous if another table's _id appears in the
     * same query. Primitive ids are boxed by toObjectArray.
     */
    public ProjectSelection id(long... value) {
        addEquals(ProjectColumns.TABLE_NAME + "." + ProjectColumns._ID, toObjectArray(value));
        return this;
    }

    public ProjectSelection idNot(long... value) {
        addNotEquals(ProjectColumns.TABLE_NAME + "." + ProjectColumns._ID, toObjectArray(value));
        return this;
    }

    /**
     * Same qualification as id().
     */
    public ProjectSelection orderById(boolean desc) {
        orderBy(ProjectColumns.TABLE_NAME + "." + ProjectColumns._ID, desc);
        return this;
    }

    /**
     * Ascending order.
     */
    public ProjectSelection orderById() {
        return orderById(false);
    }

    /**
     * Filters on "project__name", the prefixed column name, which is also how PanelSelection
     * refers to it.
     */
    public ProjectSelection name(String... value) {
        addEquals(ProjectColumns.NAME, value);
        return this;
    }

    public ProjectSelection nameNot(String... value) {
        addNotEquals(ProjectColumns.NAME, value);
        return this;
    }

    public ProjectSelection nameLike(String... value) {
        addLike(ProjectColumns.NAME, value);
        return this;
    }

    public ProjectSelection nameContains(String... value) {
        addContains(ProjectColumns.NAME, value);
        return this;
    }

    public ProjectSelection nameStartsWith(String... value) {
        addStartsWith(ProjectColumns.NAME, value);
        return this;
    }

    public ProjectSelection nameEndsWith(String... value) {
        addEndsWith(ProjectColumns.NAME, value);
        return this;
    }

    public ProjectSelection orderByName(boolean desc) {
        orderBy(ProjectColumns.NAME, desc);
        return this;
    }

    public ProjectSelection orderByName() {
        // Same as orderByName(false).
        orderBy(ProjectColumns.NAME, false);
        return this;
    }

    public ProjectSelection token(String... value) {
        addEquals(ProjectColumns.TOKEN, value);
        return this;
    }

    public ProjectSelection tokenNot(String... value) {
        addNotEquals(ProjectColumns.TOKEN, value);
        return this;
    }

    public ProjectSelection tokenLike(String... value) {
        addLike(ProjectColumns.TOKEN, value);
        return this;
    }

    public ProjectSelection tokenContains(String... value) {
        addContains(ProjectColumns.TOKEN, value);
        return this;
    }

    public ProjectSelection tokenStartsWith(String... value) {
        addStartsWith(ProjectColumns.TOKEN, value);
        return this;
    }

    public ProjectSelection tokenEndsWith(String... value) {
        addEndsWith(ProjectColumns.TOKEN, value);
        return this;
    }

    public ProjectSelection orderByToken(boolean desc) {
        orderBy(ProjectColumns.TOKEN, desc);
        return this;
    }

    public ProjectSelection orderByToken() {
        orderBy(ProjectColumns.TOKEN, false);
        return this;
    }

    /**
     * Uses boxed varargs so null can be passed. The range filters below take a primitive int.
     */
    public ProjectSelection positionOnList(Integer... value) {
        addEquals(ProjectColumns.POSITION_ON_LIST, value);
        return this;
    }

    public ProjectSelection positionOnListNot(Integer... value) {
        addNotEquals(ProjectColumns.POSITION_ON_LIST, value);
        return this;
    }

    /**
     * Takes a single primitive value, unlike the equality filters, which take a list.
     */
    public ProjectSelection positionOnListGt(int value) {
        addGreaterThan(ProjectColumns.POSITION_ON_LIST, value);
        return this;
    }

    public ProjectSelection positionOnListGtEq(int value) {
        addGreaterThanOrEquals(ProjectColumns.POSITION_ON_LIST, value);
        return this;
    }

    public ProjectSelection positionOnListLt(int value) {
        addLessThan(ProjectColumns.POSITION_ON_LIST, value);
        return this;
    }

    public ProjectSelection positionOnListLtEq(int value) {
        addLessThanOrEquals(ProjectColumns.POSITION_ON_LIST, value);
        return this;
    }

    public ProjectSelection orderByPositionOnList(boolean desc) {
        orderBy(ProjectColumns.POSITION_ON_LIST, desc);
        return this;
    }

    public ProjectSelection orderByPositionOnList() {
        orderBy(ProjectColumns.POSITION_ON_LIST, false);
        return this;
    }
}
