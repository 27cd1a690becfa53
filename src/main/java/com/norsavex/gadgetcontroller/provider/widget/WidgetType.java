package com.norsavex.gadgetcontroller.provider.widget;

/**
 * Kinds of component: stored by ordinal, so the order is fixed.
 */
public enum WidgetType {
    BUTTON,
    SWITCH,
    LABEL
}
