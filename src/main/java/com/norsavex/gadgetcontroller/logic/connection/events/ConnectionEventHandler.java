package com.norsavex.gadgetcontroller.logic.connection.events;

import com.norsavex.gadgetcontroller.R;
import com.norsavex.gadgetcontroller.logic.command.InputCommandParser;
import com.norsavex.gadgetcontroller.logic.connection.log.ConnectionLog;

/**
 * Takes the connection's events on the main thread: logs each, gives each received line to the
 * parser (a rejected line is logged with the reason), and passes the events on to the screen
 * that listens.
 */
public class ConnectionEventHandler implements ConnectionEventListener {
    private final InputCommandParser parser;
    private final ConnectionLog log;
    private ConnectionEventListener listener;

    public ConnectionEventHandler(InputCommandParser parser, ConnectionLog log) {
        this.parser = parser;
        this.log = log;
    }

    /**
     * The screen that hears of the events, or null.
     */
    public void setListener(ConnectionEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConnected(String address) {
        log.add(R.string.log_connected, address);
        if (listener != null) listener.onConnected(address);
    }

    @Override
    public void onConnectionFailed(String address) {
        log.add(R.string.log_failed, address);
        if (listener != null) listener.onConnectionFailed(address);
    }

    @Override
    public void onConnectionLost() {
        log.add(R.string.log_lost);
        if (listener != null) listener.onConnectionLost();
    }

    @Override
    public void onDisconnected() {
        log.add(R.string.log_disconnected);
        if (listener != null) listener.onDisconnected();
    }

    @Override
    public void onSent(String line) {
        log.add(R.string.log_sent, line.trim());
        if (listener != null) listener.onSent(line);
    }

    @Override
    public void onReceived(String line) {
        log.add(R.string.log_received, line);
        try {
            parser.parse(line);
        } catch (InputCommandParser.ParseException e) {
            log.addRejected(line, e.getReason());
        }
        if (listener != null) listener.onReceived(line);
    }
}
