package com.norsavex.gadgetcontroller.logic.project;

import java.util.ArrayList;
import java.util.List;

/**
 * A panel's fixed id, caption and position plus its component list, which getComponents() hands
 * out as it is, so Project and ProjectDataBase add and remove components through it directly.
 */
public class Panel {
    private final long id;
    private final String caption;
    private final int position;
    private final List<Component> components = new ArrayList<>();

    public Panel(long id, String caption, int position) {
        this.id = id;
        this.caption = caption;
        this.position = position;
    }

    public long getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }

    public int getPosition() {
        return position;
    }

    /**
     * In position_on_panel order.
     */
    public List<Component> getComponents() {
        return components;
    }
}
