package com.ixrotra.camera30.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.camera30.entitys.CameraEntity;

import java.util.List;

/**
 * The camera table: saved photos and videos, newest first.
 */
@Dao
public interface CameraDao {
    @Insert
    void insert(CameraEntity entity);

    @Query("SELECT * FROM CameraEntity ORDER BY createTime DESC, id DESC")
    List<CameraEntity> queryAll();
}
