/*
 * Turns CommandModule.provideInputCommandParser into a Factory. Each get() first takes the Project
 * from its Provider, then lets the module wrap it in an InputCommandParser. The static create()
 * builds the factory from a module and that provider.
 */
package com.norsavex.gadgetcontroller.di.main;

import com.norsavex.gadgetcontroller.logic.command.InputCommandParser;
import com.norsavex.gadgetcontroller.logic.project.Project;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the parser of received lines over the Project.
 * Each get() calls the module again, and a null result throws.
 */
public final class CommandModule_ProvideInputCommandParserFactory implements Factory<InputCommandParser> {
  private final CommandModule module;

  private final Provider<Project> projectProvider;

  public CommandModule_ProvideInputCommandParserFactory(CommandModule module, Provider<Project> projectProvider) {  
    assert module != null;
    this.module = module;
    // These asserts run only when assertions are enabled; without them a null provider shows up
    // only when get() first calls it.
    assert projectProvider != null;
    this.projectProvider = projectProvider;
  }

  @Override
  public InputCommandParser get() {  
    InputCommandParser inputCommandParser = module.provideInputCommandParser(projectProvider.get());
    if (inputCommandParser == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return inputCommandParser;
  }

  public static Factory<InputCommandParser> create(CommandModule module, Provider<Project> projectProvider) {  
    return new CommandModule_ProvideInputCommandParserFactory(module, projectProvider);
  }
}
