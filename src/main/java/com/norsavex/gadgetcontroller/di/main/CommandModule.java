/*
 * Supplies the two command helpers of an open project, the parser of received lines and the
 * command validator. Each is built over the Project of the same graph and kept once per project.
 */
package com.norsavex.gadgetcontroller.di.main;

import com.norsavex.gadgetcontroller.logic.command.CommandValidator;
import com.norsavex.gadgetcontroller.logic.command.InputCommandParser;
import com.norsavex.gadgetcontroller.logic.project.Project;

import dagger.Module;
import dagger.Provides;

@Module
public class CommandModule {
    @Provides
    @ProjectScope
    InputCommandParser provideInputCommandParser(Project project) {
        return new InputCommandParser(project);
    }

    @Provides
    @ProjectScope
    CommandValidator provideCommandValidator(Project project) {
        return new CommandValidator(project);
    }
}
