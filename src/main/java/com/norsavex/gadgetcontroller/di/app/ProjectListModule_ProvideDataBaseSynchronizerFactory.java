/*
 * Creates the project-list DataBaseSynchronizer from ProjectListModule, using the Context from its
 * provider, once per get(). DaggerAppComponent wraps this factory in a ScopedProvider, so there
 * the synchronizer is built once and shared with the ProjectManager.
 */
package com.norsavex.gadgetcontroller.di.app;

import android.content.Context;

import com.norsavex.gadgetcontroller.logic.projectmanager.ProjectManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectListModule_ProvideDataBaseSynchronizerFactory implements Factory<ProjectManager.DataBaseSynchronizer> {
  private final ProjectListModule module;

  private final Provider<Context> contextProvider;

  public ProjectListModule_ProvideDataBaseSynchronizerFactory(ProjectListModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProjectManager.DataBaseSynchronizer get() {  
    ProjectManager.DataBaseSynchronizer dataBaseSynchronizer = module.provideDataBaseSynchronizer(contextProvider.get());
    if (dataBaseSynchronizer == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return dataBaseSynchronizer;
  }

  public static Factory<ProjectManager.DataBaseSynchronizer> create(ProjectListModule module, Provider<Context> contextProvider) {  
    return new ProjectListModule_ProvideDataBaseSynchronizerFactory(module, contextProvider);
  }
}
