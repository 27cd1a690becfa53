package com.norsavex.gadgetcontroller.logic.command;

import com.norsavex.gadgetcontroller.logic.project.Project;

public class CommandValidator {
    private final Project project;

    public CommandValidator(Project project) {
        this.project = project;
    }
}
