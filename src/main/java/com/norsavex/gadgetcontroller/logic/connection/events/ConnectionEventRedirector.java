package com.norsavex.gadgetcontroller.logic.connection.events;

/**
 * Hands the connection's events, which come from its own threads, to a listener on the main
 * thread.
 */
public class ConnectionEventRedirector implements ConnectionEventListener {
    private final ConnectionEventListener target;

    public ConnectionEventRedirector(ConnectionEventListener target) {
        this.target = target;
    }
}
