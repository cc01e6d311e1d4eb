/*
 * Room access to the ImageBean table; every query sorts by ascending id, and the two default
 * methods pass true to the flag queries so callers get liked or binned images without a flag
 * argument.
 */
package com.ixrotra.camera30.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.camera30.entitys.ImageBean;

import java.util.List;

@Dao
public interface ImageDao {
    @Insert
    long insert(ImageBean image);

    @Update
    void update(ImageBean image);

    @Query("SELECT * FROM ImageBean ORDER BY id")
    List<ImageBean> queryAll();

    /**
     * Matches lei exactly; a null argument compares as SQL NULL and returns no rows.
     */
    @Query("SELECT * FROM ImageBean WHERE lei = :lei ORDER BY id")
    List<ImageBean> queryByLei(String lei);

    @Query("SELECT * FROM ImageBean WHERE isLike = :liked ORDER BY id")
    List<ImageBean> queryByLike(boolean liked);

    /** Liked images. */
    default List<ImageBean> getCollected() {
        return queryByLike(true);
    }

    @Query("SELECT * FROM ImageBean WHERE isRecycled = :recycled ORDER BY id")
    List<ImageBean> queryByRecycled(boolean recycled);

    /** Images in the bin. */
    default List<ImageBean> queryRecycled() {
        return queryByRecycled(true);
    }
}
