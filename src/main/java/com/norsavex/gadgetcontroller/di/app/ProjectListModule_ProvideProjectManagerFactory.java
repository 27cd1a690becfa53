/*
 * Assembles the ProjectManager by drawing a Context, a ProjectManagerLoader and a
 * DataBaseSynchronizer from three providers and passing them to
 * ProjectListModule.provideProjectManager(). The factory itself caches nothing. In
 * DaggerAppComponent each of the three providers is scoped, so the manager receives the same
 * loader and synchronizer that the component holds.
 */
package com.norsavex.gadgetcontroller.di.app;

import android.content.Context;

import com.norsavex.gadgetcontroller.logic.projectmanager.ProjectManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectListModule_ProvideProjectManagerFactory implements Factory<ProjectManager> {
  private final ProjectListModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProjectManager.ProjectManagerLoader> projectManagerLoaderProvider;

  private final Provider<ProjectManager.DataBaseSynchronizer> synchronizerProvider;

  public ProjectListModule_ProvideProjectManagerFactory(ProjectListModule module, Provider<Context> contextProvider, Provider<ProjectManager.ProjectManagerLoader> projectManagerLoaderProvider, Provider<ProjectManager.DataBaseSynchronizer> synchronizerProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert projectManagerLoaderProvider != null;
    this.projectManagerLoaderProvider = projectManagerLoaderProvider;
    assert synchronizerProvider != null;
    this.synchronizerProvider = synchronizerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the Context is obtained first, then the loader,
   * then the synchronizer. With unscoped providers, each get() here would call their factories
   * again.
   */
  @Override
  public ProjectManager get() {  
    ProjectManager projectManager = module.provideProjectManager(contextProvider.get(), projectManagerLoaderProvider.get(), synchronizerProvider.get());
    if (projectManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return projectManager;
  }

  /**
   * Static entry point used by the component. It only constructs the factory, so no dependency is
   * touched until get().
   */
  public static Factory<ProjectManager> create(ProjectListModule module, Provider<Context> contextProvider, Provider<ProjectManager.ProjectManagerLoader> projectManagerLoaderProvider, Provider<ProjectManager.DataBaseSynchronizer> synchronizerProvider) {  
    return new ProjectListModule_ProvideProjectManagerFactory(module, contextProvider, projectManagerLoaderProvider, synchronizerProvider);
  }
}
