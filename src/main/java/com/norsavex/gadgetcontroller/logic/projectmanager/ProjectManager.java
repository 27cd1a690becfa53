package com.norsavex.gadgetcontroller.logic.projectmanager;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The list of projects, in their order on the list. Every change is written to the database.
 */
public class ProjectManager {
    private final ProjectManagerLoader loader;
    private final DataBaseSynchronizer synchronizer;
    private final SecureRandom random = new SecureRandom();
    private List<ProjectItem> projects;

    public ProjectManager(ProjectManagerLoader loader, DataBaseSynchronizer synchronizer) {
        this.loader = loader;
        this.synchronizer = synchronizer;
    }

    public List<ProjectItem> getProjects() {
        if (projects == null) projects = new ArrayList<>(loader.loadProjects());
        return Collections.unmodifiableList(projects);
    }

    /**
     * Adds a project at the end of the list with a new random token.
     */
    public ProjectItem addProject(String name) {
        List<ProjectItem> list = getProjects();
        int position = list.isEmpty() ? 0 : list.get(list.size() - 1).getPosition() + 1;
        String token = String.format("%016x", random.nextLong());
        ProjectItem project = new ProjectItem(synchronizer.addProject(name, token, position), name, token, position);
        projects.add(project);
        return project;
    }

    public void removeProject(ProjectItem project) {
        synchronizer.removeProject(project.getId());
        projects.remove(project);
    }

    public interface ProjectManagerLoader {
        /**
         * The stored projects in position_on_list order.
         */
        List<ProjectItem> loadProjects();
    }

    public interface DataBaseSynchronizer {
        /**
         * Stores a project and returns its id.
         */
        long addProject(String name, String token, int position);

        /**
         * Removes a project; its panels, components and commands go with it.
         */
        void removeProject(long id);
    }

    public static class ProjectItem {
        private final long id;
        private final String name;
        private final String token;
        private final int position;

        public ProjectItem(long id, String name, String token, int position) {
            this.id = id;
            this.name = name;
            this.token = token;
            this.position = position;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getToken() {
            return token;
        }

        public int getPosition() {
            return position;
        }
    }
}
