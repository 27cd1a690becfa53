/*
 * Maps a content URI's first path segment to one of six tables and runs SQL against it through an
 * open helper. For a query, it builds a FROM clause that left-joins each parent table in turn,
 * walking PARENTS from the table upward until a table has no parent row. A widget row therefore
 * carries its panel's columns and that panel's project's columns. Update and delete write the
 * named table alone, so where() wraps the caller's filter in a subquery over the same joined FROM
 * and picks rows by _id. Filters, orders and projections may therefore name parent columns in
 * every operation except insert.
 */
package com.norsavex.gadgetcontroller.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.norsavex.gadgetcontroller.provider.command.CommandColumns;
import com.norsavex.gadgetcontroller.provider.commandparam.CommandParamColumns;
import com.norsavex.gadgetcontroller.provider.panel.PanelColumns;
import com.norsavex.gadgetcontroller.provider.project.ProjectColumns;
import com.norsavex.gadgetcontroller.provider.widget.WidgetColumns;
import com.norsavex.gadgetcontroller.provider.widgetattr.WidgetAttrColumns;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves each table at content://com.norsavex.gadgetcontroller.provider/&lt;table&gt;. A query
 * joins the table's parents (up to the project) under the PREFIX_* aliases of the Columns
 * classes, so filters, orders and projections may name their columns; a null projection gives the
 * table's columns and those of its parents. Update and delete accept the same filters.
 */
public class DataProvider extends ContentProvider {
    /**
     * Each row: a table, its foreign key, the parent table and the alias the parent joins under.
     */
    private static final String[][] PARENTS = {
            {CommandParamColumns.TABLE_NAME, CommandParamColumns.COMMAND_ID, CommandColumns.TABLE_NAME, CommandParamColumns.PREFIX_COMMAND},
            {CommandColumns.TABLE_NAME, CommandColumns.WIDGET_ID, WidgetColumns.TABLE_NAME, CommandColumns.PREFIX_WIDGET},
            {WidgetAttrColumns.TABLE_NAME, WidgetAttrColumns.WIDGET_ID, WidgetColumns.TABLE_NAME, WidgetAttrColumns.PREFIX_WIDGET},
            {WidgetColumns.TABLE_NAME, WidgetColumns.PANEL_ID, PanelColumns.TABLE_NAME, WidgetColumns.PREFIX_PANEL},
            {PanelColumns.TABLE_NAME, PanelColumns.PROJECT_ID, ProjectColumns.TABLE_NAME, PanelColumns.PREFIX_PROJECT},
    };

    /**
     * Each row holds the table name, its column names as a String[] and its default ORDER BY, read
     * by position as [0], [1] and [2], so the casts in query() depend on that order. Parent column
     * lists in query() are also looked up here.
     */
    private static final Object[][] TABLES = {
            {CommandParamColumns.TABLE_NAME, CommandParamColumns.ALL_COLUMNS, CommandParamColumns.DEFAULT_ORDER},
            {CommandColumns.TABLE_NAME, CommandColumns.ALL_COLUMNS, CommandColumns.DEFAULT_ORDER},
            {WidgetAttrColumns.TABLE_NAME, WidgetAttrColumns.ALL_COLUMNS, WidgetAttrColumns.DEFAULT_ORDER},
            {WidgetColumns.TABLE_NAME, WidgetColumns.ALL_COLUMNS, WidgetColumns.DEFAULT_ORDER},
            {PanelColumns.TABLE_NAME, PanelColumns.ALL_COLUMNS, PanelColumns.DEFAULT_ORDER},
            {ProjectColumns.TABLE_NAME, ProjectColumns.ALL_COLUMNS, ProjectColumns.DEFAULT_ORDER},
    };

    /**
     * Set once in onCreate; queries use the readable database and insert, update and delete use
     * the writable one.
     */
    private SQLiteOpenHelper mOpenHelper;

    @Override
    public boolean onCreate() {
        mOpenHelper = DataSQLiteOpenHelper.getInstance(getContext());
        // Returning true reports that the provider loaded; the database itself is opened by the
        // first get*Database call.
        return true;
    }

    private static Object[] table(Uri uri) {
        return table(uri.getPathSegments().get(0), uri);
    }

    private static Object[] table(String name, Uri uri) {
        for (Object[] table : TABLES) {
            if (table[0].equals(name)) return table;
        }
        // Reached for any name not in TABLES, including a parent name looked up while query()
        // lists parent columns.
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    private static String[] parentOf(String table) {
        for (String[] parent : PARENTS) {
            if (parent[0].equals(table)) return parent;
        }
        // Null marks the top of the chain and ends every parent walk; the project table has no
        // PARENTS row.
        return null;
    }

    /**
     * The table with its parents joined under their aliases.
     */
    private static String from(String name) {
        StringBuilder from = new StringBuilder(name);
        String alias = name;
        // Trace for widget: appends LEFT OUTER JOIN panel AS widget__panel ON
        // widget.panel_id=widget__panel._id, then follows panel's row and joins project under
        // panel's alias ON widget__panel.project_id=<that alias>._id; project has no parent, so
        // the loop stops.
        for (String[] parent = parentOf(name); parent != null; parent = parentOf(parent[2])) {
            // Left outer joins keep a child row even when its parent row is missing; that parent's
            // columns then come back NULL.
            from.append(" LEFT OUTER JOIN ").append(parent[2]).append(" AS ").append(parent[3])
                    .append(" ON ").append(alias).append(".").append(parent[1])
                    .append("=").append(parent[3]).append("._id");
            // The next ON clause must name the previous parent by its alias, because only the
            // alias is visible in the FROM clause.
            alias = parent[3];
        }
        return from.toString();
    }

    @Override
    public String getType(Uri uri) {
        // Every URI is reported as a directory type, e.g. vnd.android.cursor.dir/widget.
        return "vnd.android.cursor.dir/" + table(uri)[0];
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // insertOrThrow raises SQLException instead of returning -1, so a failed insert never
        // yields a URI.
        long id = mOpenHelper.getWritableDatabase().insertOrThrow((String) table(uri)[0], null, values);
        // The new row id is appended to the URI given: …/widget and id 7 give …/widget/7.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Object[] table = table(uri);
        String name = (String) table[0];
        List<String> columns = new ArrayList<>();
        // With no projection the row gets table.* plus each parent column except _id, renamed to
        // its bare name; a parent's _id is skipped because it would clash with the table's own
        // _id, and when the parent row exists it equals the foreign-key value already present.
        if (projection == null) {
            columns.add(name + ".*");
            for (String[] parent = parentOf(name); parent != null; parent = parentOf(parent[2])) {
                for (String column : (String[]) table(parent[2], uri)[1]) {
                    if (!column.equals(BaseColumns._ID)) columns.add(parent[3] + "." + column + " AS " + column);
                }
            }
        } else {
            for (String column : projection) {
                // A bare _id would be ambiguous across the joined tables, so it is qualified with
                // the queried table and renamed back to _id for the cursor getters.
                columns.add(column.equals(BaseColumns._ID) ? name + "._id AS _id" : column);
            }
        }
        // Selection and sortOrder are inserted into the SQL as given and values travel in
        // selectionArgs; a null sortOrder falls back to the table's default, e.g. widget._id.
        String sql = "SELECT " + TextUtils.join(", ", columns) + " FROM " + from(name)
                + (TextUtils.isEmpty(selection) ? "" : " WHERE " + selection)
                + " ORDER BY " + (sortOrder == null ? table[2] : sortOrder);
        // rawQuery binds selectionArgs to the ? marks in order; a null array suits a selection
        // without placeholders.
        return mOpenHelper.getReadableDatabase().rawQuery(sql, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String name = (String) table(uri)[0];
        // When where() returns null, every row of the table is updated.
        return mOpenHelper.getWritableDatabase().update(name, values, where(name, selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String name = (String) table(uri)[0];
        // A null or empty selection makes where() return null, so every row of the table is
        // deleted.
        return mOpenHelper.getWritableDatabase().delete(name, where(name, selection), selectionArgs);
    }

    /**
     * UPDATE and DELETE take no joins, so the rows are picked by their ids from the joined tables.
     */
    private static String where(String name, String selection) {
        if (TextUtils.isEmpty(selection)) return null;
        // Trace: widget with project_id=? gives _id IN (SELECT widget._id FROM widget LEFT OUTER
        // JOIN … WHERE project_id=?), so selectionArgs still match the ? marks one for one.
        return "_id IN (SELECT " + name + "._id FROM " + from(name) + " WHERE " + selection + ")";
    }
}
