package com.norsavex.gadgetcontroller.provider.command;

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
}
