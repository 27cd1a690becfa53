/*
 * Implements both Project interfaces over a ContentResolver for one project id fixed at
 * construction. Loading runs five queries, panels, widgets, attributes, commands, parameters, each
 * filtered by the project id through its parent chain, and links each row to its already built
 * parent through id maps, so the queries must run in this order. Typed values live in one column
 * per type: valueOf picks the column on load, and attribute() and parameter() fill the matching
 * column on write. Each insert returns the new row's id, read from the returned URI.
 */
package com.norsavex.gadgetcontroller.logic.project;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;

import com.norsavex.gadgetcontroller.provider.command.CommandContentValues;
import com.norsavex.gadgetcontroller.provider.command.CommandCursor;
import com.norsavex.gadgetcontroller.provider.command.CommandSelection;
import com.norsavex.gadgetcontroller.provider.command.CommandType;
import com.norsavex.gadgetcontroller.provider.commandparam.CommandParamContentValues;
import com.norsavex.gadgetcontroller.provider.commandparam.CommandParamCursor;
import com.norsavex.gadgetcontroller.provider.commandparam.CommandParamSelection;
import com.norsavex.gadgetcontroller.provider.commandparam.CommandParamType;
import com.norsavex.gadgetcontroller.provider.panel.PanelContentValues;
import com.norsavex.gadgetcontroller.provider.panel.PanelCursor;
import com.norsavex.gadgetcontroller.provider.panel.PanelSelection;
import com.norsavex.gadgetcontroller.provider.project.ProjectCursor;
import com.norsavex.gadgetcontroller.provider.project.ProjectSelection;
import com.norsavex.gadgetcontroller.provider.widget.WidgetContentValues;
import com.norsavex.gadgetcontroller.provider.widget.WidgetCursor;
import com.norsavex.gadgetcontroller.provider.widget.WidgetSelection;
import com.norsavex.gadgetcontroller.provider.widget.WidgetType;
import com.norsavex.gadgetcontroller.provider.widgetattr.WidgetAttrContentValues;
import com.norsavex.gadgetcontroller.provider.widgetattr.WidgetAttrCursor;
import com.norsavex.gadgetcontroller.provider.widgetattr.WidgetAttrSelection;
import com.norsavex.gadgetcontroller.provider.widgetattr.WidgetAttrType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads one project from the database and writes its changes back, through the ContentResolver.
 */
public class ProjectDataBase implements Project.ProjectLoader, Project.DataBaseSynchronizer {
    private final ContentResolver resolver;
    private final long projectId;

    public ProjectDataBase(Context context, long projectId) {
        this.resolver = context.getContentResolver();
        this.projectId = projectId;
    }

    @Override
    public long getProjectId() {
        return projectId;
    }

    @Override
    public String loadName() {
        // No row means the id is unknown, which throws instead of returning null; the finally
        // block closes the cursor on both paths.
        ProjectCursor cursor = new ProjectSelection().id(projectId).query(resolver);
        try {
            if (!cursor.moveToFirst()) throw new IllegalArgumentException("No project " + projectId);
            return cursor.getName();
        } finally {
            cursor.close();
        }
    }

    @Override
    public List<Panel> loadPanels() {
        List<Panel> panels = new ArrayList<>();
        Map<Long, Panel> panelsById = new HashMap<>();
        // Sorting by id after position keeps the order fixed when two panels share a position.
        PanelCursor panelCursor = new PanelSelection().projectId(projectId).orderByPositionOnScreen().orderById().query(resolver);
        while (panelCursor.moveToNext()) {
            // Null positions become 0 in memory, so Project.addPanel can add one to the last
            // position without a null check.
            Panel panel = new Panel(panelCursor.getId(), panelCursor.getCaption(), orZero(panelCursor.getPositionOnScreen()));
            panels.add(panel);
            panelsById.put(panel.getId(), panel);
        }
        panelCursor.close();

        Map<Long, Component> components = new HashMap<>();
        WidgetCursor widgetCursor = new WidgetSelection().panelProjectId(projectId).orderByPositionOnPanel().orderById().query(resolver);
        while (widgetCursor.moveToNext()) {
            // The widget query is filtered through the panel's project, so each panel id is one of
            // the panels read above and the map lookup finds it.
            Panel panel = panelsById.get(widgetCursor.getPanelId());
            Component component = new Component(widgetCursor.getId(), panel, widgetCursor.getType(),
                    widgetCursor.getCaption(), orZero(widgetCursor.getPositionOnPanel()));
            // Appending in query order gives each panel its components in position_on_panel order,
            // then by id.
            panel.getComponents().add(component);
            components.put(component.getId(), component);
        }
        widgetCursor.close();

        // Attributes need only id order; they are attached to the components map built by the
        // previous loop, which is why that loop runs first.
        WidgetAttrCursor attrCursor = new WidgetAttrSelection().widgetPanelProjectId(projectId).orderById().query(resolver);
        while (attrCursor.moveToNext()) {
            WidgetAttrType type = attrCursor.getType();
            // All five typed columns are read and valueOf keeps the one the type names; for
            // example a BOOLEAN attribute yields getBooleanAttr()'s value and the other four are
            // ignored.
            Object value = valueOf(type, attrCursor.getIntegerAttr(), attrCursor.getDoubleAttr(),
                    attrCursor.getStringAttr(), attrCursor.getBooleanAttr(), attrCursor.getDateAttr());
            components.get(attrCursor.getWidgetId()).getAttributes()
                    .add(new Value(attrCursor.getId(), attrCursor.getName(), type, value));
        }
        attrCursor.close();

        Map<Long, Command> commands = new HashMap<>();
        CommandCursor commandCursor = new CommandSelection().widgetPanelProjectId(projectId).orderById().query(resolver);
        while (commandCursor.moveToNext()) {
            // Commands hang off components from the map above and are mapped in turn so the
            // parameter loop can attach to them.
            Component component = components.get(commandCursor.getWidgetId());
            Command command = new Command(commandCursor.getId(), component, commandCursor.getType(), commandCursor.getCmd());
            component.getCommands().add(command);
            commands.put(command.getId(), command);
        }
        commandCursor.close();

        CommandParamCursor paramCursor = new CommandParamSelection().commandWidgetPanelProjectId(projectId).orderById().query(resolver);
        while (paramCursor.moveToNext()) {
            CommandParamType type = paramCursor.getType();
            Object value = valueOf(type, paramCursor.getIntegerParam(), paramCursor.getDoubleParam(),
                    paramCursor.getStringParam(), paramCursor.getBooleanParam(), paramCursor.getDateParam());
            // Appending in id order is what gives Command.getLine() its parameter order.
            commands.get(paramCursor.getCommandId()).getParameters()
                    .add(new Value(paramCursor.getId(), paramCursor.getName(), type, value));
        }
        paramCursor.close();
        return panels;
    }

    /**
     * Turns a null column into 0; unboxing the Integer directly would throw a NullPointerException
     * on null.
     */
    private static int orZero(Integer position) {
        return position == null ? 0 : position;
    }

    /**
     * The column that the type names.
     */
    private static Object valueOf(Enum<?> type, Integer integer, Double real, String string, Boolean bool, Date date) {
        switch (type.name()) {
            case "INEGER":
                return integer;
            case "DOUBLE":
                return real;
            case "BOOLEAN":
                return bool;
            case "DATE":
                return date;
            default:
                return string;
        }
    }

    private static long id(Uri uri) {
        // Insert URIs end in the new row's id, which parseId reads as a long; Project uses it as
        // the new in-memory object's id.
        return ContentUris.parseId(uri);
    }

    @Override
    public long addPanel(String caption, int position) {
        return id(new PanelContentValues().putProjectId(projectId).putCaption(caption).putPositionOnScreen(position).insert(resolver));
    }

    @Override
    public void removePanel(long panelId) {
        new PanelSelection().id(panelId).delete(resolver);
    }

    @Override
    public long addComponent(long panelId, WidgetType type, String caption, int position) {
        return id(new WidgetContentValues().putPanelId(panelId).putType(type).putCaption(caption)
                .putPositionOnPanel(position).insert(resolver));
    }

    @Override
    public void updateComponentCaption(long componentId, String caption) {
        // Only the caption column is put, so the update leaves the widget's other columns as they
        // are.
        new WidgetContentValues().putCaption(caption).update(resolver, new WidgetSelection().id(componentId));
    }

    @Override
    public void removeComponent(long componentId) {
        new WidgetSelection().id(componentId).delete(resolver);
    }

    @Override
    public long addAttribute(long componentId, String name, WidgetAttrType type, Object value) {
        // attribute() fills only the typed column for the value; the widget id, name and type are
        // then added to the same values before the insert.
        return id(attribute(type, value).putWidgetId(componentId).putName(name).putType(type).insert(resolver));
    }

    @Override
    public void updateAttribute(Value attribute) {
        // Attributes are created with a WidgetAttrType, both here and when loaded; only the typed
        // value column is rewritten, matched by the attribute's id.
        attribute((WidgetAttrType) attribute.getType(), attribute.getValue())
                .update(resolver, new WidgetAttrSelection().id(attribute.getId()));
    }

    private static WidgetAttrContentValues attribute(WidgetAttrType type, Object value) {
        WidgetAttrContentValues values = new WidgetAttrContentValues();
        // The value must be of the Java class for its type, for example an Integer for INEGER;
        // another class throws ClassCastException, while null passes any cast without error.
        switch (type) {
            case INEGER:
                return values.putIntegerAttr((Integer) value);
            case DOUBLE:
                return values.putDoubleAttr((Double) value);
            case BOOLEAN:
                return values.putBooleanAttr((Boolean) value);
            case DATE:
                return values.putDateAttr((Date) value);
            default:
                return values.putStringAttr((String) value);
        }
    }

    @Override
    public long addCommand(long componentId, CommandType type, String cmd) {
        return id(new CommandContentValues().putWidgetId(componentId).putType(type).putCmd(cmd).insert(resolver));
    }

    @Override
    public void removeCommand(long commandId) {
        new CommandSelection().id(commandId).delete(resolver);
    }

    @Override
    public long addParameter(long commandId, String name, CommandParamType type, Object value) {
        return id(parameter(type, value).putCommandId(commandId).putName(name).putType(type).insert(resolver));
    }

    @Override
    public void updateParameter(Value parameter) {
        // Same as updateAttribute, on the parameter row and its typed columns.
        parameter((CommandParamType) parameter.getType(), parameter.getValue())
                .update(resolver, new CommandParamSelection().id(parameter.getId()));
    }

    private static CommandParamContentValues parameter(CommandParamType type, Object value) {
        CommandParamContentValues values = new CommandParamContentValues();
        // Mirrors attribute(): one typed column per CommandParamType, and anything other than the
        // four named types is written as a string.
        switch (type) {
            case INEGER:
                return values.putIntegerParam((Integer) value);
            case DOUBLE:
                return values.putDoubleParam((Double) value);
            case BOOLEAN:
                return values.putBooleanParam((Boolean) value);
            case DATE:
                return values.putDateParam((Date) value);
            default:
                return values.putStringParam((String) value);
        }
    }
}
