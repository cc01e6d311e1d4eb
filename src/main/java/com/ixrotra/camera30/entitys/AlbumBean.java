package com.ixrotra.camera30.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A private album; its images are the ImageBeans whose lei is its name. */
@Entity
public class AlbumBean {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
