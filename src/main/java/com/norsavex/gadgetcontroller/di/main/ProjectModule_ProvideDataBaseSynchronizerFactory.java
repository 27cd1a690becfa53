/*
 * Produces the Project.DataBaseSynchronizer. get() takes the Context from its Provider and lets
 * ProjectModule.provideDataBaseSynchronizer build a ProjectDataBase for the module's project id.
 * create() builds the factory from the module and that provider.
 */
package com.norsavex.gadgetcontroller.di.main;

import android.content.Context;

import com.norsavex.gadgetcontroller.logic.project.Project;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the Project-level database synchronizer from the Context.
 * Each get() calls the module again, and a null result throws.
 */
public final class ProjectModule_ProvideDataBaseSynchronizerFactory implements Factory<Project.DataBaseSynchronizer> {
  private final ProjectModule module;

  private final Provider<Context> contextProvider;

  public ProjectModule_ProvideDataBaseSynchronizerFactory(ProjectModule module, Provider<Context> contextProvider) {  
    // The asserts take effect only when assertions are enabled; otherwise a null module or
    // provider fails at the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Project.DataBaseSynchronizer get() {  
    // The project id is not an argument here; it comes from the ProjectModule instance passed in
    // at construction.
    Project.DataBaseSynchronizer dataBaseSynchronizer = module.provideDataBaseSynchronizer(contextProvider.get());
    if (dataBaseSynchronizer == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return dataBaseSynchronizer;
  }

  public static Factory<Project.DataBaseSynchronizer> create(ProjectModule module, Provider<Context> contextProvider) {  
    return new ProjectModule_ProvideDataBaseSynchronizerFactory(module, contextProvider);
  }
}
