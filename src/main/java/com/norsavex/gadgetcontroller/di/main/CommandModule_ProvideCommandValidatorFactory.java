/*
 * Gives the graph a CommandValidator by asking its Provider for the Project and passing that
 * Project to CommandModule.provideCommandValidator. create() is the static way to build the
 * factory from the module and that provider.
 */
package com.norsavex.gadgetcontroller.di.main;

import com.norsavex.gadgetcontroller.logic.command.CommandValidator;
import com.norsavex.gadgetcontroller.logic.project.Project;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the validator of commands and parameters over the Project.
 * Each get() calls the module again, and a null result throws.
 */
public final class CommandModule_ProvideCommandValidatorFactory implements Factory<CommandValidator> {
  private final CommandModule module;

  private final Provider<Project> projectProvider;

  public CommandModule_ProvideCommandValidatorFactory(CommandModule module, Provider<Project> projectProvider) {  
    // assert checks only when the runtime enables assertions; otherwise a null module surfaces as
    // a NullPointerException in the first get().
    assert module != null;
    this.module = module;
    assert projectProvider != null;
    this.projectProvider = projectProvider;
  }

  @Override
  public CommandValidator get() {  
    // The Project is fetched on every call, before the module method runs.
    CommandValidator commandValidator = module.provideCommandValidator(projectProvider.get());
    if (commandValidator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return commandValidator;
  }

  public static Factory<CommandValidator> create(CommandModule module, Provider<Project> projectProvider) {  
    return new CommandModule_ProvideCommandValidatorFactory(module, projectProvider);
  }
}
