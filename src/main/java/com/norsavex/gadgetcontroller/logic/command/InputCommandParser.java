package com.norsavex.gadgetcontroller.logic.command;

import com.norsavex.gadgetcontroller.logic.project.Project;

public class InputCommandParser {
    private final Project project;

    public InputCommandParser(Project project) {
        this.project = project;
    }
}
