/*
 * Fills the three injected fields of a PanelFragment. The constructor or the static create keeps
 * one provider each for the Project, the ProjectModeWrapper and the InputCommandParser.
 * injectMembers, called on a fragment that already exists, takes one value from each provider and
 * stores it in the matching field.
 */
package com.norsavex.gadgetcontroller.ui.fragment;

import com.norsavex.gadgetcontroller.logic.command.InputCommandParser;
import com.norsavex.gadgetcontroller.logic.project.Project;
import com.norsavex.gadgetcontroller.logic.project.ProjectModeWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a PanelFragment from the providers of the component that made it.
 */
public final class PanelFragment_MembersInjector implements MembersInjector<PanelFragment> {
  private final Provider<Project> projectProvider;

  private final Provider<ProjectModeWrapper> projectModeWrapperProvider;

  private final Provider<InputCommandParser> inputCommandParserProvider;

  public PanelFragment_MembersInjector(Provider<Project> projectProvider, Provider<ProjectModeWrapper> projectModeWrapperProvider, Provider<InputCommandParser> inputCommandParserProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at its first get.
    assert projectProvider != null;
    this.projectProvider = projectProvider;
    assert projectModeWrapperProvider != null;
    this.projectModeWrapperProvider = projectModeWrapperProvider;
    assert inputCommandParserProvider != null;
    this.inputCommandParserProvider = inputCommandParserProvider;
  }

  public static MembersInjector<PanelFragment> create(Provider<Project> projectProvider, Provider<ProjectModeWrapper> projectModeWrapperProvider, Provider<InputCommandParser> inputCommandParserProvider) {  
    return new PanelFragment_MembersInjector(projectProvider, projectModeWrapperProvider, inputCommandParserProvider);
  }

  @Override
  public void injectMembers(PanelFragment instance) {  
    // A null instance is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, so injecting again replaces all three fields with
    // the providers' current results.
    instance.project = projectProvider.get();
    instance.projectModeWrapper = projectModeWrapperProvider.get();
    instance.inputCommandParser = inputCommandParserProvider.get();
  }
}
