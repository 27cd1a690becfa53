/*
 * Declares the graph of one open project, which AppComponent.plusProjectComponent builds from a
 * ProjectModule, a ConnectionModule and a CommandModule. Its inject methods fill the fields of the
 * project's activities and fragments. It also exposes the connection, its listener and log, the
 * mode wrapper and the validator to other callers. Every binding in the three modules is kept once
 * per MainComponent, and opening a project makes a new MainComponent.
 */
package com.norsavex.gadgetcontroller.di.main;

import com.norsavex.gadgetcontroller.logic.command.CommandValidator;
import com.norsavex.gadgetcontroller.logic.connection.core.ConnectionWrapper;
import com.norsavex.gadgetcontroller.logic.connection.events.ConnectionEventListener;
import com.norsavex.gadgetcontroller.logic.connection.log.ConnectionLog;
import com.norsavex.gadgetcontroller.logic.project.ProjectModeWrapper;
import com.norsavex.gadgetcontroller.ui.activity.ComponentAddActivity;
import com.norsavex.gadgetcontroller.ui.activity.ComponentEditActivity;
import com.norsavex.gadgetcontroller.ui.activity.ProjectActivity;
import com.norsavex.gadgetcontroller.ui.fragment.CommandListFragment;
import com.norsavex.gadgetcontroller.ui.fragment.PanelFragment;

import dagger.Subcomponent;

/**
 * The graph of one open project: its data, its connection and its commands' helpers.
 */
@ProjectScope
@Subcomponent(modules = {ProjectModule.class, ConnectionModule.class, CommandModule.class})
public interface MainComponent {
    void inject(ProjectActivity projectActivity);

    void inject(ComponentAddActivity componentAddActivity);

    void inject(ComponentEditActivity componentEditActivity);

    void inject(PanelFragment panelFragment);

    void inject(CommandListFragment commandListFragment);

    ConnectionWrapper getConnectionWrapper();

    ConnectionEventListener getConnectionEventListener();

    ConnectionLog getConnectionLog();

    ProjectModeWrapper getProjectModeWrapper();

    CommandValidator getCommandValidator();
}
