/*
 * Produces the Project.ProjectLoader. get() takes the Context from its Provider and passes it to
 * ProjectModule.provideProjectLoader, which builds a ProjectDataBase for the module's project id.
 * create() builds the factory from the module and that provider.
 */
package com.norsavex.gadgetcontroller.di.main;

import android.content.Context;

import com.norsavex.gadgetcontroller.logic.project.Project;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the loader of the module's project from the Context.
 * Each get() calls the module again, and a null result throws.
 */
public final class ProjectModule_ProvideProjectLoaderFactory implements Factory<Project.ProjectLoader> {
  private final ProjectModule module;

  private final Provider<Context> contextProvider;

  public ProjectModule_ProvideProjectLoaderFactory(ProjectModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    // Assertions run only when enabled, so without them a null is stored here and fails at the
    // first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Project.ProjectLoader get() {  
    Project.ProjectLoader projectLoader = module.provideProjectLoader(contextProvider.get());
    if (projectLoader == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return projectLoader;
  }

  public static Factory<Project.ProjectLoader> create(ProjectModule module, Provider<Context> contextProvider) {  
    return new ProjectModule_ProvideProjectLoaderFactory(module, contextProvider);
  }
}
