package com.norsavex.gadgetcontroller.logic.connection.events;

import com.norsavex.gadgetcontroller.logic.command.InputCommandParser;
import com.norsavex.gadgetcontroller.logic.connection.log.ConnectionLog;

public class ConnectionEventHandler implements ConnectionEventListener {
    private final InputCommandParser parser;
    private final ConnectionLog log;

    public ConnectionEventHandler(InputCommandParser parser, ConnectionLog log) {
        this.parser = parser;
        this.log = log;
    }
}
