/*
 * Keeps an in-memory tree of panels, components, attributes, commands and parameters, read once
 * from a ProjectLoader in the constructor, and applies each edit both to that tree and through a
 * DataBaseSynchronizer. Each add method first asks the synchronizer to insert the row and uses the
 * returned id for the new object, so in-memory ids match the database rows. New panels and
 * components go after the last one, at its position plus one. Lookups by id or cmd walk the whole
 * tree and return the first match or null.
 */
package com.norsavex.gadgetcontroller.logic.project;

import com.norsavex.gadgetcontroller.provider.command.CommandType;
import com.norsavex.gadgetcontroller.provider.commandparam.CommandParamType;
import com.norsavex.gadgetcontroller.provider.widget.WidgetType;
import com.norsavex.gadgetcontroller.provider.widgetattr.WidgetAttrType;

import java.util.List;

/**
 * An open project: its panels with their components, attributes, commands and parameters. Every
 * change made here is written to the database through the synchronizer.
 */
public class Project {
    private final DataBaseSynchronizer synchronizer;
    private final long id;
    private final String name;
    private final List<Panel> panels;

    /**
     * The loader is consulted only here, in the order id, name, panels; every later read is
     * answered from the lists it returned.
     */
    public Project(ProjectLoader loader, DataBaseSynchronizer synchronizer) {
        this.synchronizer = synchronizer;
        id = loader.getProjectId();
        name = loader.loadName();
        panels = loader.loadPanels();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * In position_on_screen order.
     */
    public List<Panel> getPanels() {
        return panels;
    }

    /**
     * The panel of that id, or null.
     */
    public Panel getPanel(long panelId) {
        for (Panel panel : panels) {
            if (panel.getId() == panelId) return panel;
        }
        return null;
    }

    /**
     * The component of that id, or null.
     */
    public Component getComponent(long componentId) {
        for (Panel panel : panels) {
            for (Component component : panel.getComponents()) {
                if (component.getId() == componentId) return component;
            }
        }
        return null;
    }

    /**
     * The INPUT command with that cmd, or null.
     */
    public Command getInputCommand(String cmd) {
        // Only INPUT commands match and cmd must be exactly equal; if two INPUT commands share a
        // cmd, the first in panel, component, command order wins.
        for (Panel panel : panels) {
            for (Component component : panel.getComponents()) {
                for (Command command : component.getCommands()) {
                    if (command.getType() == CommandType.INPUT && command.getCmd().equals(cmd)) return command;
                }
            }
        }
        return null;
    }

    public Panel addPanel(String caption) {
        // Position is one past the last panel's, not the list size: with panels at 0, 3 and 4 the
        // new one gets 5, and an empty project starts at 0. This relies on the list being in
        // position order, as the loader gives it.
        int position = panels.isEmpty() ? 0 : panels.get(panels.size() - 1).getPosition() + 1;
        Panel panel = new Panel(synchronizer.addPanel(caption, position), caption, position);
        panels.add(panel);
        return panel;
    }

    public void removePanel(Panel panel) {
        // Only the panel's own id is passed; in memory its components leave together with the
        // panel object.
        synchronizer.removePanel(panel.getId());
        panels.remove(panel);
    }

    /**
     * Adds a component at the end of the panel with its type's attributes: a SWITCH's
     * {@code checked} (false), a LABEL's {@code text} (empty).
     */
    public Component addComponent(Panel panel, WidgetType type, String caption) {
        List<Component> components = panel.getComponents();
        int position = components.isEmpty() ? 0 : components.get(components.size() - 1).getPosition() + 1;
        Component component = new Component(synchronizer.addComponent(panel.getId(), type, caption, position),
                panel, type, caption, position);
        // The default attributes are added before the component joins the panel's list, each
        // through addAttribute so it gets its own row id; other types start with no attributes.
        if (type == WidgetType.SWITCH) addAttribute(component, "checked", WidgetAttrType.BOOLEAN, false);
        if (type == WidgetType.LABEL) addAttribute(component, "text", WidgetAttrType.STRING, "");
        components.add(component);
        return component;
    }

    /**
     * Inserts first to obtain the row id, then mirrors that row in the component's attribute list.
     */
    private void addAttribute(Component component, String name, WidgetAttrType type, Object value) {
        long attributeId = synchronizer.addAttribute(component.getId(), name, type, value);
        component.getAttributes().add(new Value(attributeId, name, type, value));
    }

    public void setCaption(Component component, String caption) {
        synchronizer.updateComponentCaption(component.getId(), caption);
        component.setCaption(caption);
    }

    public void removeComponent(Component component) {
        synchronizer.removeComponent(component.getId());
        component.getPanel().getComponents().remove(component);
    }

    public void setAttribute(Value attribute, Object value) {
        // The value is set in memory first because updateAttribute reads both the id and the new
        // value from the Value it is given.
        attribute.setValue(value);
        synchronizer.updateAttribute(attribute);
    }

    public Command addCommand(Component component, CommandType type, String cmd) {
        Command command = new Command(synchronizer.addCommand(component.getId(), type, cmd), component, type, cmd);
        component.getCommands().add(command);
        return command;
    }

    public void removeCommand(Command command) {
        synchronizer.removeCommand(command.getId());
        command.getComponent().getCommands().remove(command);
    }

    /**
     * Parameters are appended, so the order they are added here is the order Command.getLine()
     * sends their values in.
     */
    public Value addParameter(Command command, String name, CommandParamType type, Object value) {
        Value parameter = new Value(synchronizer.addParameter(command.getId(), name, type, value), name, type, value);
        command.getParameters().add(parameter);
        return parameter;
    }

    public void setParameter(Value parameter, Object value) {
        // Same order as setAttribute: the synchronizer writes the value already stored in the
        // Value.
        parameter.setValue(value);
        synchronizer.updateParameter(parameter);
    }

    public interface ProjectLoader {
        long getProjectId();

        String loadName();

        /**
         * The panels in position_on_screen order, each with its components in position_on_panel
         * order, their attributes, commands and parameters in id order.
         */
        List<Panel> loadPanels();
    }

    /**
     * Writes the project's changes; each add returns the new row's id.
     */
    public interface DataBaseSynchronizer {
        long addPanel(String caption, int position);

        void removePanel(long panelId);

        long addComponent(long panelId, WidgetType type, String caption, int position);

        void updateComponentCaption(long componentId, String caption);

        void removeComponent(long componentId);

        long addAttribute(long componentId, String name, WidgetAttrType type, Object value);

        /**
         * Receives the Value after its new value is set, so both the row id and the value come
         * from that one object.
         */
        void updateAttribute(Value attribute);

        long addCommand(long componentId, CommandType type, String cmd);

        void removeCommand(long commandId);

        long addParameter(long commandId, String name, CommandParamType type, Object value);

        void updateParameter(Value parameter);
    }
}
