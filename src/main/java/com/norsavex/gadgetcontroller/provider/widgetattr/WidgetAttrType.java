/*
 * Enumerates the five values that type() and typeNot() match on widget_attr__type.
 */
package com.norsavex.gadgetcontroller.provider.widgetattr;

public enum WidgetAttrType {
    INEGER,
    DOUBLE,
    STRING,
    BOOLEAN,
    DATE
}
