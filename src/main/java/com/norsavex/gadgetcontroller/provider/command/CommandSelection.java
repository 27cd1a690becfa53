/*
 * Filters and orders rows of the command table, then runs the query and wraps the result in a
 * CommandCursor. Because query passes a null projection, each row also carries the joined widget,
 * panel and project columns.
 */
package com.norsavex.gadgetcontroller.provider.command;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.norsavex.gadgetcontroller.provider.base.AbstractSelection;

/**
 * Selection for the {@code command} table.
 */
public class CommandSelection extends AbstractSelection<CommandSelection> {
    @Override
    protected Uri baseUri() {
        return CommandColumns.CONTENT_URI;
    }

    public CommandCursor query(ContentResolver contentResolver) {
        Cursor cursor = contentResolver.query(uri(), null, sel(), args(), order());
        return cursor == null ? null : new CommandCursor(cursor);
    }

    public CommandSelection id(long... value) {
        // Qualified with the table name because the joined parents also have _id columns.
        addEquals("command._id", toObjectArray(value));
        return this;
    }

    public CommandSelection orderById() {
        orderBy("command._id", false);
        return this;
    }

    /**
     * Filters on the project of the joined widget's panel.
     */
    public CommandSelection widgetPanelProjectId(long... value) {
        // Left unqualified, so the name resolves against the tables joined in the provider's FROM
        // clause.
        addEquals("project_id", toObjectArray(value));
        return this;
    }
}
