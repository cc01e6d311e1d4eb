/*
 * Stand-in for com.xinlan.imageeditlibrary (image edit library), which no registry serves.
 */
package com.xinlan.imageeditlibrary.editimage.model;

/** A crop ratio: its label and width / height (a negative ratio means free, the whole image). */
public class RatioItem {
    private final String text;
    private final float ratio;

    public RatioItem(String text, float ratio) {
        this.text = text;
        this.ratio = ratio;
    }

    public String getText() {
        return text;
    }

    public float getRatio() {
        return ratio;
    }
}
