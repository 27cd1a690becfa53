package com.norsavex.gadgetcontroller.logic.connection.core;

import com.norsavex.gadgetcontroller.logic.connection.events.ConnectionEventListener;

public class ConnectionWrapper {
    private final ConnectionEventListener listener;

    public ConnectionWrapper(ConnectionEventListener listener) {
        this.listener = listener;
    }
}
