/*
 * Supplies the open project's data. The project id given at construction selects which project's
 * rows a ProjectDataBase reads and writes, and the Project is built from a loader and a
 * synchronizer. Both of these are ProjectDataBase instances for the same id, built separately by
 * two methods.
 */
package com.norsavex.gadgetcontroller.di.main;

import android.content.Context;

import com.norsavex.gadgetcontroller.logic.project.Project;
import com.norsavex.gadgetcontroller.logic.project.ProjectDataBase;
import com.norsavex.gadgetcontroller.logic.project.ProjectModeWrapper;

import dagger.Module;
import dagger.Provides;

/**
 * The open project: loaded from and written to the database through ProjectDataBase.
 */
@Module
public class ProjectModule {
    private final long projectId;

    public ProjectModule(long projectId) {
        this.projectId = projectId;
    }

    @Provides
    @ProjectScope
    Project.ProjectLoader provideProjectLoader(Context context) {
        return new ProjectDataBase(context, projectId);
    }

    @Provides
    @ProjectScope
    Project.DataBaseSynchronizer provideDataBaseSynchronizer(Context context) {
        return new ProjectDataBase(context, projectId);
    }

    @Provides
    @ProjectScope
    Project provideProject(Project.ProjectLoader loader, Project.DataBaseSynchronizer synchronizer) {
        return new Project(loader, synchronizer);
    }

    @Provides
    @ProjectScope
    ProjectModeWrapper provideProjectModeWrapper() {
        // The mode wrapper takes nothing from the project or the graph, yet it is still one
        // instance per project.
        return new ProjectModeWrapper();
    }
}
