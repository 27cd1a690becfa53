/*
 * Creates the ProjectManagerLoader from ProjectListModule, using the Context from its provider,
 * once per get(). In DaggerAppComponent a ScopedProvider caches the result, so the ProjectManager
 * and any later caller share one loader.
 */
package com.norsavex.gadgetcontroller.di.app;

import android.content.Context;

import com.norsavex.gadgetcontroller.logic.projectmanager.ProjectManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectListModule_ProvideProjectListLoaderFactory implements Factory<ProjectManager.ProjectManagerLoader> {
  private final ProjectListModule module;

  private final Provider<Context> contextProvider;

  public ProjectListModule_ProvideProjectListLoaderFactory(ProjectListModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is read at call time, and a null loader from the module raises
   * NullPointerException.
   */
  @Override
  public ProjectManager.ProjectManagerLoader get() {  
    ProjectManager.ProjectManagerLoader projectManagerLoader = module.provideProjectListLoader(contextProvider.get());
    if (projectManagerLoader == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return projectManagerLoader;
  }

  public static Factory<ProjectManager.ProjectManagerLoader> create(ProjectListModule module, Provider<Context> contextProvider) {  
    return new ProjectListModule_ProvideProjectListLoaderFactory(module, contextProvider);
  }
}
