package com.norsavex.gadgetcontroller.logic.command;

import com.norsavex.gadgetcontroller.R;
import com.norsavex.gadgetcontroller.logic.project.Command;
import com.norsavex.gadgetcontroller.logic.project.Component;
import com.norsavex.gadgetcontroller.logic.project.Project;
import com.norsavex.gadgetcontroller.logic.project.Value;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies the lines that the gadget sends: the first word names an INPUT command of the project,
 * one value per parameter follows. The parameters take the values, and so do the component's
 * attributes of the same names, each read by its own type; then the listeners hear of it.
 */
public class InputCommandParser {
    private final Project project;
    private final List<OnCommandParsedListener> listeners = new ArrayList<>();

    public InputCommandParser(Project project) {
        this.project = project;
    }

    public interface OnCommandParsedListener {
        void onCommandParsed(Command command);
    }

    /**
     * A line that changed nothing; the reason is a string resource.
     */
    public static class ParseException extends Exception {
        private final int reason;

        public ParseException(int reason) {
            this.reason = reason;
        }

        public int getReason() {
            return reason;
        }
    }

    public void addListener(OnCommandParsedListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnCommandParsedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Applies one line, or changes nothing and throws.
     */
    public Command parse(String line) throws ParseException {
        String[] words = line.trim().split("\\s+");
        Command command = project.getInputCommand(words[0]);
        if (command == null) throw new ParseException(R.string.parse_unknown_cmd);
        List<Value> parameters = command.getParameters();
        if (words.length - 1 != parameters.size()) throw new ParseException(R.string.parse_wrong_count);
        Component component = command.getComponent();
        Object[] values = new Object[parameters.size()];
        Object[] attributeValues = new Object[parameters.size()];
        try {
            for (int i = 0; i < values.length; i++) {
                values[i] = Value.parse(parameters.get(i).getType(), words[i + 1]);
                Value attribute = component.getAttribute(parameters.get(i).getName());
                if (attribute != null) attributeValues[i] = Value.parse(attribute.getType(), words[i + 1]);
            }
        } catch (IllegalArgumentException e) {
            throw new ParseException(R.string.parse_bad_value);
        }
        for (int i = 0; i < values.length; i++) {
            project.setParameter(parameters.get(i), values[i]);
            Value attribute = component.getAttribute(parameters.get(i).getName());
            if (attribute != null) project.setAttribute(attribute, attributeValues[i]);
        }
        for (OnCommandParsedListener listener : new ArrayList<>(listeners)) listener.onCommandParsed(command);
        return command;
    }
}
