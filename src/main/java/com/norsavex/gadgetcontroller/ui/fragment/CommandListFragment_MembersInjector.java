/*
 * Fills the single injected field of a CommandListFragment. The Project provider is kept from the
 * constructor or from create. injectMembers, called on a fragment that already exists, takes a
 * Project from that provider and stores it in the fragment's project field.
 */
package com.norsavex.gadgetcontroller.ui.fragment;

import com.norsavex.gadgetcontroller.logic.project.Project;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a CommandListFragment from the providers of the component that made it.
 */
public final class CommandListFragment_MembersInjector implements MembersInjector<CommandListFragment> {
  private final Provider<Project> projectProvider;

  public CommandListFragment_MembersInjector(Provider<Project> projectProvider) {  
    assert projectProvider != null;
    this.projectProvider = projectProvider;
  }

  public static MembersInjector<CommandListFragment> create(Provider<Project> projectProvider) {  
    return new CommandListFragment_MembersInjector(projectProvider);
  }

  @Override
  public void injectMembers(CommandListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get anew, and the provider decides whether every call returns the same
    // Project.
    instance.project = projectProvider.get();
  }
}
