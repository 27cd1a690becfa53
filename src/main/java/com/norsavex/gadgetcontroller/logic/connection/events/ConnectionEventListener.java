package com.norsavex.gadgetcontroller.logic.connection.events;

/**
 * What happens to the connection with the gadget. An address is "host:port".
 */
public interface ConnectionEventListener {
    void onConnected(String address);

    void onConnectionFailed(String address);

    /**
     * The gadget closed the connection, or it broke.
     */
    void onConnectionLost();

    /**
     * Closed on the user's request.
     */
    void onDisconnected();

    void onSent(String line);

    void onReceived(String line);
}
