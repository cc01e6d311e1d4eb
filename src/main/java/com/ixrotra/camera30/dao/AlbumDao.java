/*
 * Room access to the AlbumBean table: insert returns the new row id, update and delete match rows
 * by primary key, and queryAll lists rows by ascending id.
 */
package com.ixrotra.camera30.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.camera30.entitys.AlbumBean;

import java.util.List;

@Dao
public interface AlbumDao {
    @Insert
    long insert(AlbumBean album);

    @Update
    void update(AlbumBean album);

    @Delete
    void delete(AlbumBean album);

    @Query("SELECT * FROM AlbumBean ORDER BY id")
    List<AlbumBean> queryAll();
}
