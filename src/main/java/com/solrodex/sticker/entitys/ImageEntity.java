package com.solrodex.sticker.entitys;

import java.io.Serializable;

/** One picture of the device's gallery, by its file path. */
public class ImageEntity implements Serializable {
    private final String path;

    public ImageEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
