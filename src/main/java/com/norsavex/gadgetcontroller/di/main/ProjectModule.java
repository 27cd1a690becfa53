package com.norsavex.gadgetcontroller.di.main;

import android.content.Context;

import com.norsavex.gadgetcontroller.logic.project.Project;
import com.norsavex.gadgetcontroller.logic.project.ProjectModeWrapper;

import dagger.Module;
import dagger.Provides;

@Module
public class ProjectModule {
    private final long projectId;

    public ProjectModule(long projectId) {
        this.projectId = projectId;
    }

    @Provides
    @ProjectScope
    Project.ProjectLoader provideProjectLoader(Context context) {
        return new Project.ProjectLoader() {
        };
    }

    @Provides
    @ProjectScope
    Project.DataBaseSynchronizer provideDataBaseSynchronizer(Context context) {
        return new Project.DataBaseSynchronizer() {
        };
    }

    @Provides
    @ProjectScope
    Project provideProject(Project.ProjectLoader loader, Project.DataBaseSynchronizer synchronizer) {
        return new Project(loader, synchronizer);
    }

    @Provides
    @ProjectScope
    ProjectModeWrapper provideProjectModeWrapper() {
        return new ProjectModeWrapper();
    }
}
