/*
 * Room entity for one saved camera item, holding an id, a creation time, a file path, a name and a
 * type behind plain getters and setters.
 */
package com.ixrotra.camera30.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One photo or video that the camera saved: a row of the camera table.
 */
@Entity
public class CameraEntity {
    /**
     * With autoGenerate, Room assigns a new id on insert when this field is still 0; a non-zero id
     * is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long createTime;
    private String path;
    private String name;
    /** "photo" or "video". */
    private String type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
