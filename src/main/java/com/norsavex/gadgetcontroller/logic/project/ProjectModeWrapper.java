package com.norsavex.gadgetcontroller.logic.project;

public class ProjectModeWrapper {
}
