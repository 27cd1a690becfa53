package com.norsavex.gadgetcontroller;

import android.app.Application;

import com.norsavex.gadgetcontroller.di.app.AppComponent;
import com.norsavex.gadgetcontroller.di.app.AppModule;
import com.norsavex.gadgetcontroller.di.app.DaggerAppComponent;
import com.norsavex.gadgetcontroller.di.main.CommandModule;
import com.norsavex.gadgetcontroller.di.main.ConnectionModule;
import com.norsavex.gadgetcontroller.di.main.MainComponent;
import com.norsavex.gadgetcontroller.di.main.ProjectModule;

/**
 * Builds the application's graph and keeps the graph of the project that is open, for that
 * project's screens.
 */
public class GadgetControllerApplication extends Application {
    private AppComponent appComponent;
    private MainComponent mainComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Opens a project: its graph, loaded anew, replaces the one kept before.
     */
    public MainComponent openProject(long projectId) {
        mainComponent = appComponent.plusProjectComponent(new ProjectModule(projectId), new ConnectionModule(), new CommandModule());
        return mainComponent;
    }

    /**
     * The kept graph. After Android ended the process it is gone, and the project is opened again.
     */
    public MainComponent restoreProject(long projectId) {
        if (mainComponent == null) openProject(projectId);
        return mainComponent;
    }

    public MainComponent getMainComponent() {
        return mainComponent;
    }
}
