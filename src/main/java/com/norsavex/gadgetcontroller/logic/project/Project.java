package com.norsavex.gadgetcontroller.logic.project;

public class Project {
    private final ProjectLoader loader;
    private final DataBaseSynchronizer synchronizer;

    public Project(ProjectLoader loader, DataBaseSynchronizer synchronizer) {
        this.loader = loader;
        this.synchronizer = synchronizer;
    }

    public interface ProjectLoader {
    }

    public interface DataBaseSynchronizer {
    }
}
