package com.norsavex.gadgetcontroller.logic.project;

import java.util.Date;

/**
 * A component's attribute or a command's parameter: a name, a type (a WidgetAttrType or a
 * CommandParamType, whose values are the same) and a value of that type.
 */
public class Value {
    private final long id;
    private final String name;
    private final Enum<?> type;
    private Object value;

    public Value(long id, String name, Enum<?> type, Object value) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.value = value;
    }

    /**
     * Reads a value of the given type from text: INEGER and DATE (epoch ms) as decimal integers,
     * DOUBLE as Java reads it, BOOLEAN only as true or false, STRING as it is.
     *
     * @throws IllegalArgumentException if the text is no value of that type
     */
    public static Object parse(Enum<?> type, String text) {
        switch (type.name()) {
            case "INEGER":
                return Integer.valueOf(text);
            case "DOUBLE":
                return Double.valueOf(text);
            case "BOOLEAN":
                if (text.equals("true") || text.equals("false")) return Boolean.valueOf(text);
                throw new IllegalArgumentException("Not a boolean: " + text);
            case "DATE":
                return new Date(Long.parseLong(text));
            default:
                return text;
        }
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Enum<?> getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    void setValue(Object value) {
        this.value = value;
    }

    /**
     * The value as it is sent and shown: the reverse of parse().
     */
    public String getText() {
        if (value instanceof Date) return String.valueOf(((Date) value).getTime());
        return value == null ? "" : String.valueOf(value);
    }
}
