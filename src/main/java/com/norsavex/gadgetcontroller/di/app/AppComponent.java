/*
 * Declares the application-wide graph: the Context, database and project manager it exposes come
 * from the three listed modules and are singletons within one AppComponent. plusProjectComponent
 * builds a per-project subgraph from three module instances that the caller passes in.
 */
package com.norsavex.gadgetcontroller.di.app;

import android.content.Context;

import com.norsavex.gadgetcontroller.di.main.CommandModule;
import com.norsavex.gadgetcontroller.di.main.ConnectionModule;
import com.norsavex.gadgetcontroller.di.main.MainComponent;
import com.norsavex.gadgetcontroller.di.main.ProjectModule;
import com.norsavex.gadgetcontroller.logic.projectmanager.ProjectManager;
import com.squareup.sqlbrite.BriteDatabase;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide graph; DaggerAppComponent implements it.
 */
@Singleton
@Component(modules = {AppModule.class, DataBaseModule.class, ProjectListModule.class})
public interface AppComponent {
    // The Context held by AppModule, which is the Application itself.
    Context getContext();

    BriteDatabase getDataBase();

    ProjectManager getProjectManager();

    /**
     * The graph of one open project.
     */
    MainComponent plusProjectComponent(ProjectModule projectModule, ConnectionModule connectionModule, CommandModule commandModule);
}
