/*
 * Gives the ProjectManager two parts that work through the ContentResolver. The loader reads every
 * project row, sorted by list position, into ProjectItem objects. The synchronizer inserts and
 * deletes project rows. The manager receives both when it is constructed, and the Context comes
 * from AppModule.
 */
package com.norsavex.gadgetcontroller.di.app;

import android.content.ContentUris;
import android.content.Context;

import com.norsavex.gadgetcontroller.logic.projectmanager.ProjectManager;
import com.norsavex.gadgetcontroller.provider.project.ProjectContentValues;
import com.norsavex.gadgetcontroller.provider.project.ProjectCursor;
import com.norsavex.gadgetcontroller.provider.project.ProjectSelection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The project list's loader and synchronizer work through the ContentResolver.
 */
@Module
public class ProjectListModule {
    @Provides
    @Singleton
    ProjectManager.ProjectManagerLoader provideProjectListLoader(Context context) {
        return () -> {
            List<ProjectManager.ProjectItem> projects = new ArrayList<>();
            // orderByPositionOnList sorts the query, so the returned list follows the stored
            // positions.
            ProjectCursor cursor = new ProjectSelection().orderByPositionOnList().query(context.getContentResolver());
            while (cursor.moveToNext()) {
                // A row whose position is null is listed with position 0.
                Integer position = cursor.getPositionOnList();
                projects.add(new ProjectManager.ProjectItem(cursor.getId(), cursor.getName(), cursor.getToken(),
                        position == null ? 0 : position));
            }
            cursor.close();
            return projects;
        };
    }

    @Provides
    @Singleton
    ProjectManager.DataBaseSynchronizer provideDataBaseSynchronizer(Context context) {
        return new ProjectManager.DataBaseSynchronizer() {
            @Override
            public long addProject(String name, String token, int position) {
                // The insert returns the new row's URI, and ContentUris.parseId takes its trailing
                // id segment; that number is returned as the project's id.
                return ContentUris.parseId(new ProjectContentValues().putName(name).putToken(token)
                        .putPositionOnList(position).insert(context.getContentResolver()));
            }

            @Override
            public void removeProject(long id) {
                // The selection matches only the row with this id, and the delete goes through the
                // same ContentResolver as the loader.
                new ProjectSelection().id(id).delete(context.getContentResolver());
            }
        };
    }

    @Provides
    @Singleton
    ProjectManager provideProjectManager(Context context, ProjectManager.ProjectManagerLoader loader, ProjectManager.DataBaseSynchronizer synchronizer) {
        return new ProjectManager(loader, synchronizer);
    }
}
