package com.lanralix.actor;

/**
 * Value object for one row of the stretch_flow_description table: a routine's flow id, name and
 * description.
 */
public class Routine {

    private int id;
    private String routineName;
    private String description;

    public Routine(int id, String routineName, String description) {
        this.id = id;
        this.routineName = routineName;
        this.description = description;
    }

    public int getID() {
        return id;
    }

    public String getRoutineName() {
        return routineName;
    }

    public String getDescription() {
        return description;
    }

}
