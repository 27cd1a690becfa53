package com.norsavex.gadgetcontroller.logic.command;

import com.norsavex.gadgetcontroller.R;
import com.norsavex.gadgetcontroller.logic.project.Command;
import com.norsavex.gadgetcontroller.logic.project.Project;
import com.norsavex.gadgetcontroller.logic.project.Value;
import com.norsavex.gadgetcontroller.provider.command.CommandType;
import com.norsavex.gadgetcontroller.provider.commandparam.CommandParamType;

/**
 * Checks a command or a parameter before it is added. Each check returns 0 when it passes, or
 * the string resource that gives the reason.
 */
public class CommandValidator {
    private final Project project;

    public CommandValidator(Project project) {
        this.project = project;
    }

    /**
     * A cmd is not empty and has no white space; an INPUT cmd is unique among the project's INPUT
     * commands, so that a received line names one command.
     */
    public int validateCommand(CommandType type, String cmd) {
        if (cmd.isEmpty()) return R.string.error_empty_cmd;
        if (hasWhitespace(cmd)) return R.string.error_cmd_whitespace;
        if (type == CommandType.INPUT && project.getInputCommand(cmd) != null) return R.string.error_input_cmd_taken;
        return 0;
    }

    /**
     * A parameter's name is not empty and not used twice in one command; its value has no white
     * space and parses by its type.
     */
    public int validateParameter(Command command, String name, CommandParamType type, String value) {
        if (name.isEmpty()) return R.string.error_empty_param_name;
        for (Value parameter : command.getParameters()) {
            if (parameter.getName().equals(name)) return R.string.error_param_name_taken;
        }
        if (hasWhitespace(value)) return R.string.error_value_whitespace;
        try {
            Value.parse(type, value);
        } catch (IllegalArgumentException e) {
            return R.string.error_bad_value;
        }
        return 0;
    }

    private static boolean hasWhitespace(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isWhitespace(text.charAt(i))) return true;
        }
        return false;
    }
}
