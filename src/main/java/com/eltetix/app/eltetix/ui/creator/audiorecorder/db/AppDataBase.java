/*
 * Holds one shared Room database stored in "recordings.db" and pairs it with a
 * RecordItemDataSource built from its DAO, so callers reach recording rows through getInstance
 * instead of opening the database themselves.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDataBase extends RoomDatabase {

    public abstract RecordItemDao recordItemDao();

    public static AppDataBase appDataBaseInstance;
    public RecordItemDataSource recordItemDataSource;

    // Returns the shared database, creating it and its data source on first use
    public static synchronized AppDataBase getInstance(Context context) {
        if (appDataBaseInstance == null) {
            appDataBaseInstance = Room.databaseBuilder(context.getApplicationContext(),
                    AppDataBase.class, "recordings.db").build();
            // The data source is attached right after build, so it wraps the DAO of this same
            // instance.
            appDataBaseInstance.recordItemDataSource =
                    new RecordItemDataSource(appDataBaseInstance.recordItemDao());
        }
        return appDataBaseInstance;
    }
}
