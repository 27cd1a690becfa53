package com.norsavex.gadgetcontroller.logic.project;

import com.norsavex.gadgetcontroller.provider.command.CommandType;

import java.util.ArrayList;
import java.util.List;

public class Command {
    private final long id;
    private final Component component;
    private final CommandType type;
    private final String cmd;
    private final List<Value> parameters = new ArrayList<>();

    public Command(long id, Component component, CommandType type, String cmd) {
        this.id = id;
        this.component = component;
        this.type = type;
        this.cmd = cmd;
    }

    public long getId() {
        return id;
    }

    public Component getComponent() {
        return component;
    }

    public CommandType getType() {
        return type;
    }

    public String getCmd() {
        return cmd;
    }

    /**
     * In id order, which is the order of their values in a line.
     */
    public List<Value> getParameters() {
        return parameters;
    }

    /**
     * The line this command sends: the cmd, then one value per parameter, single spaces between,
     * ending in a newline. A parameter named after an attribute of the component sends that
     * attribute's current value.
     */
    public String getLine() {
        StringBuilder line = new StringBuilder(cmd);
        for (Value parameter : parameters) {
            Value attribute = component.getAttribute(parameter.getName());
            line.append(' ').append((attribute == null ? parameter : attribute).getText());
        }
        return line.append('\n').toString();
    }
}
