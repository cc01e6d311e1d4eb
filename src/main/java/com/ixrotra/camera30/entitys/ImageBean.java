package com.ixrotra.camera30.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class ImageBean implements Serializable, Parcelable {
    public boolean isRecycled = false;
    public boolean isLike = false;
    /**
     * A boxed Long stays null until Room inserts the row and assigns the generated key.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;//主键
    public String url;//图片url
    public String lei;//类别

    public ImageBean() {
    }

    public Long getId() {
        return id;
    }

    public String getLei() {
        return lei;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLike() {
        return isLike;
    }

    public boolean isRecycled() {
        return isRecycled;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLei(String lei) {
        this.lei = lei;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setRecycled(boolean recycled) {
        isRecycled = recycled;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id may be null, so a marker byte comes first: 0 for null, 1 when a long follows.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeString(this.url);
        dest.writeString(this.lei);
        // Booleans are written as bytes, 1 for true and 0 for false.
        dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRecycled ? (byte) 1 : (byte) 0);
    }

    protected ImageBean(Parcel in) {
        // Reads in the same order as writeToParcel; for example bytes 1, 42L, url, lei, 1, 0 give
        // id 42, liked and not recycled.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.url = in.readString();
        this.lei = in.readString();
        this.isLike = in.readByte() != 0;
        this.isRecycled = in.readByte() != 0;
    }

    /**
     * Parcelable requires this CREATOR so a Parcel can be turned back into an ImageBean or an
     * array of them.
     */
    public static final Parcelable.Creator<ImageBean> CREATOR = new Parcelable.Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel source) {
            return new ImageBean(source);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
