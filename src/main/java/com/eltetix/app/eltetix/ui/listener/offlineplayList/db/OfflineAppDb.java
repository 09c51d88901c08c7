package com.eltetix.app.eltetix.ui.listener.offlineplayList.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class OfflineAppDb extends RoomDatabase {
    /**
     * One instance per process; every read and write of this field goes through the synchronized
     * getInstance.
     */
    public static OfflineAppDb database;

    // Returns the shared database, creating it on first use
    public static synchronized OfflineAppDb getInstance(Context context) {
        if (database == null) {
            // The application context is used so the database does not hold on to an Activity.
            RoomDatabase.Builder<OfflineAppDb> builder = Room.databaseBuilder(context.getApplicationContext(),
                            OfflineAppDb.class, "download_offline_podcast.db");
            // Main-thread queries are allowed; schema changes recreate the database instead of migrating
            // (fallbackToDestructiveMigration also allows destructive migration on downgrade)
            builder.allowMainThreadQueries().fallbackToDestructiveMigration();
            database = builder.build();
            // The DAO is built here so later calls return the cached instance.
            database.offlinePlayListDao();
        }
        return database;
    }

    // DAO accessor
    public abstract OfflinePlaylistDao offlinePlayListDao();
}
