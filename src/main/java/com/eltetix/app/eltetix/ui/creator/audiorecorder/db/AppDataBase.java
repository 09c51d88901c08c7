package com.eltetix.app.eltetix.ui.creator.audiorecorder.db;

import androidx.room.RoomDatabase;

/**
 * Room database for recordings; the DAO is reached through recordItemDao.
 */
public abstract class AppDataBase extends RoomDatabase {

    public abstract RecordItemDao recordItemDao();

    public static AppDataBase appDataBaseInstance;
    public RecordItemDataSource recordItemDataSource;
}
