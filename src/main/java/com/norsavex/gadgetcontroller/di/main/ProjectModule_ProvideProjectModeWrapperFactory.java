package com.norsavex.gadgetcontroller.di.main;

import com.norsavex.gadgetcontroller.logic.project.ProjectModeWrapper;

import dagger.internal.Factory;

/**
 * Supplies the mode wrapper, which has no dependencies.
 * Each get() calls the module again, and a null result throws.
 */
public final class ProjectModule_ProvideProjectModeWrapperFactory implements Factory<ProjectModeWrapper> {
  private final ProjectModule module;

  public ProjectModule_ProvideProjectModeWrapperFactory(ProjectModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ProjectModeWrapper get() {  
    ProjectModeWrapper projectModeWrapper = module.provideProjectModeWrapper();
    if (projectModeWrapper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return projectModeWrapper;
  }

  public static Factory<ProjectModeWrapper> create(ProjectModule module) {  
    return new ProjectModule_ProvideProjectModeWrapperFactory(module);
  }
}
