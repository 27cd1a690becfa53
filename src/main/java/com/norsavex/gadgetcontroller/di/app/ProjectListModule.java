package com.norsavex.gadgetcontroller.di.app;

import android.content.Context;

import com.norsavex.gadgetcontroller.logic.projectmanager.ProjectManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ProjectListModule {
    @Provides
    @Singleton
    ProjectManager.ProjectManagerLoader provideProjectListLoader(Context context) {
        return new ProjectManager.ProjectManagerLoader() {
        };
    }

    @Provides
    @Singleton
    ProjectManager.DataBaseSynchronizer provideDataBaseSynchronizer(Context context) {
        return new ProjectManager.DataBaseSynchronizer() {
        };
    }

    @Provides
    @Singleton
    ProjectManager provideProjectManager(Context context, ProjectManager.ProjectManagerLoader loader, ProjectManager.DataBaseSynchronizer synchronizer) {
        return new ProjectManager(loader, synchronizer);
    }
}
