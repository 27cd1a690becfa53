package com.norsavex.gadgetcontroller.provider.command;

/**
 * Direction of a command: stored by ordinal, so the order is fixed.
 */
public enum CommandType {
    /**
     * Sent to the gadget.
     */
    OUTPUT,
    /**
     * Received from the gadget.
     */
    INPUT
}
