/*
 * Holds one stretch as read from the database: an int id and five strings for the list and routine
 * screens, whose image name the fragments later parse to an int to choose a drawable.
 */
package com.lanralix.actor;

public class Stretch {

    private int id;
    private String title;
    private String instruction;
    private String pob;
    private String specMuscle;
    private String imageName;

    /**
     * Stores every argument as given with no checks, so null or blank strings reach the screens
     * unchanged.
     */
    public Stretch(int id, String title, String instruction, String pob, String specMuscle, String imageName) {
        this.id = id;
        this.title = title;
        this.instruction = instruction;
        this.pob = pob;
        this.specMuscle = specMuscle;
        this.imageName = imageName;

    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getImageName() {
        return imageName;
    }

    public String getPOB() {
        return pob;
    }

    public String getSpecMuscle() {
        return specMuscle;
    }

}
