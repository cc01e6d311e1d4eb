package com.ixrotra.camera30.entitys;

/**
 * One entry of the camera's effect panel: its picture, its label, the key of the cameraview
 * filter it makes (a Filters name) and whether it is the one chosen.
 */
public class FilterEntity {
    private int img;
    private String name;
    private String key;
    private boolean checked;

    public FilterEntity(int img, String name, String key, boolean checked) {
        this.img = img;
        this.name = name;
        this.key = key;
        this.checked = checked;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
