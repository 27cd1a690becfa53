package com.norsavex.gadgetcontroller.logic.connection.log;

import android.content.Context;

public class ConnectionLog {
    private final Context context;

    public ConnectionLog(Context context) {
        this.context = context;
    }
}
