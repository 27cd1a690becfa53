package com.norsavex.gadgetcontroller.logic.projectmanager;

public class ProjectManager {
    private final ProjectManagerLoader loader;
    private final DataBaseSynchronizer synchronizer;

    public ProjectManager(ProjectManagerLoader loader, DataBaseSynchronizer synchronizer) {
        this.loader = loader;
        this.synchronizer = synchronizer;
    }

    public interface ProjectManagerLoader {
    }

    public interface DataBaseSynchronizer {
    }
}
