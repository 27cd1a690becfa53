package com.norsavex.gadgetcontroller.logic.connection.events;

public interface ConnectionEventListener {
}
