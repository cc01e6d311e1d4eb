package com.ixrotra.camera30.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixrotra.camera30.entitys.AlbumBean;
import com.ixrotra.camera30.entitys.CameraEntity;
import com.ixrotra.camera30.entitys.ImageBean;

/**
 * The app's one Room database (captured media, album images, albums). Queries may run on the
 * main thread: the screens read on it.
 */
public class DatabaseManager {
    private static volatile DatabaseManager instance;
    private final Context appContext;
    private final AppDatabase database;

    @Database(entities = {ImageBean.class, AlbumBean.class, CameraEntity.class}, version = 1, exportSchema = false)
    public abstract static class AppDatabase extends RoomDatabase {
        public abstract ImageDao imageDao();

        public abstract AlbumDao albumDao();

        public abstract CameraDao cameraDao();
    }

    private DatabaseManager(Context appContext) {
        this.appContext = appContext;
        database = Room.databaseBuilder(appContext, AppDatabase.class, "camera30.db")
                .allowMainThreadQueries()
                .build();
    }

    /** One instance per application (a new application, as in a fresh process, opens it anew). */
    public static DatabaseManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        DatabaseManager current = instance;
        if (current == null || current.appContext != app) {
            synchronized (DatabaseManager.class) {
                if (instance == null || instance.appContext != app) {
                    instance = new DatabaseManager(app);
                }
                current = instance;
            }
        }
        return current;
    }

    public ImageDao getImageDao() {
        return database.imageDao();
    }

    public AlbumDao getAlbumDao() {
        return database.albumDao();
    }

    public CameraDao getCameraDao() {
        return database.cameraDao();
    }
}
