/*
 * Exercises the data provider through the Robolectric application's content resolver, writing rows
 * with the content-values builders and reading them back with the selection and cursor classes.
 * Each insert returns a URI whose trailing id links the next child row to its parent: project,
 * panel, widget, command, then command parameter or widget attribute. One test checks that filters
 * and cursor getters reach across the joined parent tables, and that deleting a project removes
 * only its own subtree. The other checks equality, null, prefix, substring, negation and
 * comparison filters, and ordering.
 */
package com.norsavex.gadgetcontroller.provider;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;

import com.norsavex.gadgetcontroller.TestDatabase;
import com.norsavex.gadgetcontroller.provider.command.CommandContentValues;
import com.norsavex.gadgetcontroller.provider.command.CommandType;
import com.norsavex.gadgetcontroller.provider.commandparam.CommandParamContentValues;
import com.norsavex.gadgetcontroller.provider.commandparam.CommandParamCursor;
import com.norsavex.gadgetcontroller.provider.commandparam.CommandParamSelection;
import com.norsavex.gadgetcontroller.provider.commandparam.CommandParamType;
import com.norsavex.gadgetcontroller.provider.panel.PanelContentValues;
import com.norsavex.gadgetcontroller.provider.panel.PanelCursor;
import com.norsavex.gadgetcontroller.provider.panel.PanelSelection;
import com.norsavex.gadgetcontroller.provider.project.ProjectContentValues;
import com.norsavex.gadgetcontroller.provider.project.ProjectCursor;
import com.norsavex.gadgetcontroller.provider.project.ProjectSelection;
import com.norsavex.gadgetcontroller.provider.widget.WidgetContentValues;
import com.norsavex.gadgetcontroller.provider.widget.WidgetType;
import com.norsavex.gadgetcontroller.provider.widgetattr.WidgetAttrContentValues;
import com.norsavex.gadgetcontroller.provider.widgetattr.WidgetAttrCursor;
import com.norsavex.gadgetcontroller.provider.widgetattr.WidgetAttrSelection;
import com.norsavex.gadgetcontroller.provider.widgetattr.WidgetAttrType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {
    /**
     * Every helper below inserts and queries through this one resolver.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @After
    public void tearDown() throws Exception {
        // Closes and drops the static helper so the next test opens the database in its own fresh
        // data folder instead of reusing this one.
        TestDatabase.reset();
    }

    /**
     * An insert returns the new row's URI; parseId reads the number in its last path segment, so
     * ".../project/3" gives 3.
     */
    private static long id(Uri uri) {
        return ContentUris.parseId(uri);
    }

    /**
     * The token is "token-" plus the name. Position may be null, which selectionFiltersAndOrders
     * uses to test null matching.
     */
    private long project(String name, Integer position) {
        return id(new ProjectContentValues().putName(name).putToken("token-" + name).putPositionOnList(position).insert(resolver));
    }

    /**
     * Builds a panel "Pump" at position 0 in the project and a SWITCH widget "On" inside it.
     * Returns the widget id; the panel id is only used to link the widget.
     */
    private long widget(long project) {
        long panel = id(new PanelContentValues().putProjectId(project).putCaption("Pump").putPositionOnScreen(0).insert(resolver));
        return id(new WidgetContentValues().putPanelId(panel).putType(WidgetType.SWITCH).putCaption("On").insert(resolver));
    }

    @Test
    public void treeIsReadThroughJoinsAndDeletedWithItsProject() {
        long garden = project("Garden", 0);
        long widget = widget(garden);
        long command = id(new CommandContentValues().putWidgetId(widget).putType(CommandType.INPUT).putCmd("pump").insert(resolver));
        long param = id(new CommandParamContentValues().putCommandId(command).putName("level")
                .putType(CommandParamType.DOUBLE).putDoubleParam(2.5).insert(resolver));
        new WidgetAttrContentValues().putWidgetId(widget).putName("checked").putType(WidgetAttrType.BOOLEAN)
                .putBooleanAttr(true).insert(resolver);
        // A second project with its own tree gives the joined filters rows to exclude and gives
        // the delete rows it must keep.
        long other = project("Other", 1);
        long otherCommand = id(new CommandContentValues().putWidgetId(widget(other)).putType(CommandType.OUTPUT).putCmd("x").insert(resolver));
        // This parameter gets only a name and type, no value.
        new CommandParamContentValues().putCommandId(otherCommand).putName("n").putType(CommandParamType.INEGER).insert(resolver);

        // Filters parameters by the project id four joins up (command, widget, panel, project).
        // Only Garden's "level" row may match, not Other's "n".
        CommandParamCursor params = new CommandParamSelection().commandWidgetPanelProjectId(garden).query(resolver);
        assertTrue(params.moveToFirst());
        assertEquals(1, params.getCount());
        assertEquals(param, params.getId());
        assertEquals("level", params.getName());
        assertEquals(2.5, params.getDoubleParam(), 0);
        // Only the double column was written, so the integer column reads back as null.
        assertNull(params.getIntegerParam());
        assertEquals(CommandParamType.DOUBLE, params.getType());
        // Getters prefixed with command, widget, panel or project read columns of the joined
        // parents, so one cursor row carries the whole path up to the project.
        assertEquals(CommandType.INPUT, params.getCommandType());
        assertEquals("pump", params.getCommandCmd());
        assertEquals(WidgetType.SWITCH, params.getCommandWidgetType());
        assertEquals("Pump", params.getCommandWidgetPanelCaption());
        assertEquals("Garden", params.getCommandWidgetPanelProjectName());
        params.close();

        // Attributes join only through widget, panel and project.
        WidgetAttrCursor attrs = new WidgetAttrSelection().widgetPanelProjectId(garden).query(resolver);
        assertTrue(attrs.moveToFirst());
        assertEquals(1, attrs.getCount());
        assertEquals("checked", attrs.getName());
        assertTrue(attrs.getBooleanAttr());
        attrs.close();

        // An update through a joined filter reaches only that project's rows.
        assertEquals(1, new CommandParamContentValues().putStringParam("s")
                .update(resolver, new CommandParamSelection().commandWidgetPanelProjectName("Garden")));

        // Deleting by id reports one row. The counts below show that Garden's panel, parameter and
        // attribute went with it while Other's stayed.
        assertEquals(1, new ProjectSelection().id(garden).delete(resolver));
        PanelCursor panels = new PanelSelection().query(resolver);
        assertEquals(1, panels.getCount());
        assertTrue(panels.moveToFirst());
        assertEquals(other, panels.getProjectId());
        assertEquals("Other", panels.getProjectName());
        panels.close();
        CommandParamCursor left = new CommandParamSelection().query(resolver);
        assertEquals(1, left.getCount());
        assertTrue(left.moveToFirst());
        // The survivor is Other's "n", which the name-filtered update did not reach, so its string
        // column is still null.
        assertNull(left.getStringParam());
        left.close();
        // Garden's only attribute went with its project, and Other's widget never had one.
        assertEquals(0, new WidgetAttrSelection().query(resolver).getCount());
    }

    @Test
    public void selectionFiltersAndOrders() {
        project("Alpha", 2);
        project("Beta", null);
        project("Gamma", 1);

        // Passing true gives descending order: Alpha (2), Gamma (1), then Beta, since SQLite sorts
        // NULL last when descending.
        assertNames(new ProjectSelection().orderByPositionOnList(true), "Alpha", "Gamma", "Beta");
        // A null value matches only the row whose position is NULL, Beta. The cast makes null a
        // single Integer value.
        assertNames(new ProjectSelection().positionOnList((Integer) null), "Beta");
        // Several values are alternatives (Alpha or Gamma), and true again reverses the name
        // order, giving Gamma before Alpha.
        assertNames(new ProjectSelection().name("Alpha", "Gamma").orderByName(true), "Gamma", "Alpha");
        // Chained filters combine with AND: Alpha and Gamma both start with A or G, but only
        // Alpha's position 2 is above 1.
        assertNames(new ProjectSelection().nameStartsWith("A", "G").positionOnListGt(1), "Alpha");
        assertNames(new ProjectSelection().nameContains("et"), "Beta");
        // orderByName() with no flag sorts ascending.
        assertNames(new ProjectSelection().nameNot("Beta").orderByName(), "Alpha", "Gamma");

        // Delta exists only to carry a widget, so a command with one parameter can be hung on it
        // for the parameter filters.
        long widget = widget(project("Delta", 3));
        new CommandParamContentValues().putCommandId(id(new CommandContentValues().putWidgetId(widget)
                .putType(CommandType.OUTPUT).putCmd("c").insert(resolver))).putName("on")
                .putType(CommandParamType.BOOLEAN).putBooleanParam(false).putDateParam(new Date(5)).insert(resolver);
        // The boolean, joined command-type and date filters must all hold. new Date(4) is one
        // millisecond before the stored new Date(5), so the row counts as after it.
        assertEquals(1, new CommandParamSelection().booleanParam(false).commandType(CommandType.OUTPUT)
                .dateParamAfter(new Date(4)).query(resolver).getCount());
        assertEquals(0, new CommandParamSelection().booleanParam(true).query(resolver).getCount());
    }

    /**
     * Checks that the selection returns exactly these names, in this order and no more, then
     * closes the cursor.
     */
    private void assertNames(ProjectSelection selection, String... names) {
        ProjectCursor cursor = selection.query(resolver);
        assertEquals(names.length, cursor.getCount());
        for (String name : names) {
            assertTrue(cursor.moveToNext());
            assertEquals(name, cursor.getName());
        }
        assertFalse(cursor.moveToNext());
        cursor.close();
    }
}
