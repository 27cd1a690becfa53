/*
 * Holds the current mode, starting at EDIT, and tells each registered listener of every setMode
 * call, even when the mode does not change.
 */
package com.norsavex.gadgetcontroller.logic.project;

import java.util.ArrayList;
import java.util.List;

/**
 * The open project's mode: EDIT (change panels and components) or RUN (use them), and who
 * follows it.
 */
public class ProjectModeWrapper {
    public enum Mode {
        EDIT,
        RUN
    }

    public interface OnModeChangeListener {
        void onModeChange(Mode mode);
    }

    private final List<OnModeChangeListener> listeners = new ArrayList<>();
    private Mode mode = Mode.EDIT;

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        // Iterating a copy lets a listener add or remove listeners during the call without a
        // ConcurrentModificationException; such changes take effect on the next setMode.
        for (OnModeChangeListener listener : new ArrayList<>(listeners)) listener.onModeChange(mode);
    }

    public void addListener(OnModeChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnModeChangeListener listener) {
        listeners.remove(listener);
    }
}
