/*
 * Holds one control's fixed id, owning panel, type and position, a caption that can change, and
 * two lists handed out as they are, so Project and ProjectDataBase add and remove attributes and
 * commands through them directly. The caption setter is package-private, so code in this package,
 * such as Project, changes it together with the database row.
 */
package com.norsavex.gadgetcontroller.logic.project;

import com.norsavex.gadgetcontroller.provider.widget.WidgetType;

import java.util.ArrayList;
import java.util.List;

/**
 * A control on a panel (a widget row) with its attributes and commands.
 */
public class Component {
    private final long id;
    private final Panel panel;
    private final WidgetType type;
    private String caption;
    private final int position;
    private final List<Value> attributes = new ArrayList<>();
    private final List<Command> commands = new ArrayList<>();

    public Component(long id, Panel panel, WidgetType type, String caption, int position) {
        this.id = id;
        this.panel = panel;
        this.type = type;
        this.caption = caption;
        this.position = position;
    }

    public long getId() {
        return id;
    }

    public Panel getPanel() {
        return panel;
    }

    public WidgetType getType() {
        return type;
    }

    public String getCaption() {
        return caption;
    }

    void setCaption(String caption) {
        this.caption = caption;
    }

    public int getPosition() {
        return position;
    }

    public List<Value> getAttributes() {
        return attributes;
    }

    /**
     * The attribute of that name, or null.
     */
    public Value getAttribute(String name) {
        // Linear scan that returns the first exact, case-sensitive name match; an empty list or no
        // match gives null.
        for (Value attribute : attributes) {
            if (attribute.getName().equals(name)) return attribute;
        }
        return null;
    }

    /**
     * In id order.
     */
    public List<Command> getCommands() {
        return commands;
    }
}
