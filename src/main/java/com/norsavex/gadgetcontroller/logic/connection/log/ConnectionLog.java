package com.norsavex.gadgetcontroller.logic.connection.log;

import android.content.Context;

import com.norsavex.gadgetcontroller.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The entries of the connection's events, oldest first, in the texts of the string resources.
 */
public class ConnectionLog {
    private final Context context;
    private final List<String> entries = new ArrayList<>();

    public ConnectionLog(Context context) {
        this.context = context;
    }

    public void add(int text, Object... args) {
        entries.add(context.getString(text, args));
    }

    /**
     * A received line that changed nothing, with the parser's reason (a string resource).
     */
    public void addRejected(String line, int reason) {
        add(R.string.log_rejected, line, context.getString(reason));
    }

    public List<String> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    public void clear() {
        entries.clear();
    }
}
