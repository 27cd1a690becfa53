/*
 * Fills the single injected field of a ComponentEditActivity. The Project provider is kept from
 * the constructor or from create. injectMembers, called on an instance that already exists, takes
 * a Project from that provider and stores it in the activity's project field.
 */
package com.norsavex.gadgetcontroller.ui.activity;

import com.norsavex.gadgetcontroller.logic.project.Project;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a ComponentEditActivity from the providers of the component that made it.
 */
public final class ComponentEditActivity_MembersInjector implements MembersInjector<ComponentEditActivity> {
  private final Provider<Project> projectProvider;

  public ComponentEditActivity_MembersInjector(Provider<Project> projectProvider) {  
    assert projectProvider != null;
    this.projectProvider = projectProvider;
  }

  public static MembersInjector<ComponentEditActivity> create(Provider<Project> projectProvider) {  
    return new ComponentEditActivity_MembersInjector(projectProvider);
  }

  @Override
  public void injectMembers(ComponentEditActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get anew, and the provider decides whether every call returns the same
    // Project.
    instance.project = projectProvider.get();
  }
}
