/*
 * Immutable serializable record of a picture file's path, name and byte size.
 */
package com.solrodex.sticker.entitys;

import java.io.Serializable;

/** A picture file: its path, name and size in bytes. */
public class ImageFileEntity implements Serializable {
    private final String path;
    private final String name;
    private final long size;

    public ImageFileEntity(String path, String name, long size) {
        this.path = path;
        this.name = name;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }
}
