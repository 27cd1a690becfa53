/*
 * Produces the Project. get() asks the loader's Provider, then the synchronizer's Provider, and
 * passes both to ProjectModule.provideProject. create() builds the factory from the module and the
 * two providers.
 */
package com.norsavex.gadgetcontroller.di.main;

import com.norsavex.gadgetcontroller.logic.project.Project;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the Project from its loader and its synchronizer.
 * Each get() calls the module again, and a null result throws.
 */
public final class ProjectModule_ProvideProjectFactory implements Factory<Project> {
  private final ProjectModule module;

  private final Provider<Project.ProjectLoader> loaderProvider;

  private final Provider<Project.DataBaseSynchronizer> synchronizerProvider;

  public ProjectModule_ProvideProjectFactory(ProjectModule module, Provider<Project.ProjectLoader> loaderProvider, Provider<Project.DataBaseSynchronizer> synchronizerProvider) {  
    assert module != null;
    this.module = module;
    // The asserts check only when assertions are enabled; otherwise a null provider is kept and
    // fails in get().
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert synchronizerProvider != null;
    this.synchronizerProvider = synchronizerProvider;
  }

  @Override
  public Project get() {  
    // Arguments are evaluated left to right, so the loader is obtained before the synchronizer; in
    // this module each is a ProjectDataBase built from the Context and the module's project id.
    Project project = module.provideProject(loaderProvider.get(), synchronizerProvider.get());
    if (project == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return project;
  }

  public static Factory<Project> create(ProjectModule module, Provider<Project.ProjectLoader> loaderProvider, Provider<Project.DataBaseSynchronizer> synchronizerProvider) {  
    return new ProjectModule_ProvideProjectFactory(module, loaderProvider, synchronizerProvider);
  }
}
