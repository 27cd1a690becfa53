/*
 * Fills the four injected fields of a ProjectActivity. The constructor or the static create keeps
 * one provider each for the Project, the ProjectModeWrapper, the ConnectionWrapper and the
 * ConnectionEventHandler. injectMembers, called on an activity that already exists, takes one
 * value from each provider and stores it in the matching package-visible field. Nothing is done at
 * construction except storing the providers, so no value is created before the first injection.
 */
package com.norsavex.gadgetcontroller.ui.activity;

import com.norsavex.gadgetcontroller.logic.connection.core.ConnectionWrapper;
import com.norsavex.gadgetcontroller.logic.connection.events.ConnectionEventHandler;
import com.norsavex.gadgetcontroller.logic.project.Project;
import com.norsavex.gadgetcontroller.logic.project.ProjectModeWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a ProjectActivity from the providers of the component that made it.
 */
public final class ProjectActivity_MembersInjector implements MembersInjector<ProjectActivity> {
  private final Provider<Project> projectProvider;

  private final Provider<ProjectModeWrapper> projectModeWrapperProvider;

  private final Provider<ConnectionWrapper> connectionWrapperProvider;

  private final Provider<ConnectionEventHandler> connectionEventHandlerProvider;

  public ProjectActivity_MembersInjector(Provider<Project> projectProvider, Provider<ProjectModeWrapper> projectModeWrapperProvider, Provider<ConnectionWrapper> connectionWrapperProvider, Provider<ConnectionEventHandler> connectionEventHandlerProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at its first get.
    assert projectProvider != null;
    this.projectProvider = projectProvider;
    assert projectModeWrapperProvider != null;
    this.projectModeWrapperProvider = projectModeWrapperProvider;
    assert connectionWrapperProvider != null;
    this.connectionWrapperProvider = connectionWrapperProvider;
    assert connectionEventHandlerProvider != null;
    this.connectionEventHandlerProvider = connectionEventHandlerProvider;
  }

  public static MembersInjector<ProjectActivity> create(Provider<Project> projectProvider, Provider<ProjectModeWrapper> projectModeWrapperProvider, Provider<ConnectionWrapper> connectionWrapperProvider, Provider<ConnectionEventHandler> connectionEventHandlerProvider) {  
    return new ProjectActivity_MembersInjector(projectProvider, projectModeWrapperProvider, connectionWrapperProvider, connectionEventHandlerProvider);
  }

  @Override
  public void injectMembers(ProjectActivity instance) {  
    // A null instance is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, so injecting the same activity again replaces all
    // four fields with whatever the providers return at that moment.
    instance.project = projectProvider.get();
    instance.projectModeWrapper = projectModeWrapperProvider.get();
    instance.connectionWrapper = connectionWrapperProvider.get();
    instance.connectionEventHandler = connectionEventHandlerProvider.get();
  }
}
