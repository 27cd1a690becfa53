/*
 * Five constants that CommandParamSelection.type and typeNot match against command_param__type.
 */
package com.norsavex.gadgetcontroller.provider.commandparam;

/**
 * Command parameters types.
 */
public enum CommandParamType {
    INEGER,
    DOUBLE,
    STRING,
    BOOLEAN,
    DATE
}
