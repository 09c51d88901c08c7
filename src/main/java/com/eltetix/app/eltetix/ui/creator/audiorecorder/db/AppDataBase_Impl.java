/*
 * Supplies the concrete Room database for the recordings table. A RoomOpenHelper delegate creates,
 * drops and checks the schema, createOpenHelper turns the Room configuration into an SQLite open
 * helper, and recordItemDao hands out one lazily created RecordItemDao_Impl. Room calls
 * createOpenHelper and createInvalidationTracker while it sets the database up. The delegate's
 * onOpen stores the live connection before callbacks run, and the DAO it returns works on this
 * same instance.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Volatile, so the unlocked null check in recordItemDao sees a DAO that another thread has
     * fully published.
     */
    public volatile RecordItemDao_Impl _recordItemDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only the recordings table is tracked, so invalidation covers writes to that table alone.
        return new InvalidationTracker(this, "recordings");
    }

    @Override
    public void clearAllTables() {
        // Room throws here if this is called from the main thread, since the delete runs
        // synchronously.
        assertNotMainThread();
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `recordings`");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The first string after the delegate matches the identity_hash value
        // written in createAllTables, which RoomOpenHelper reads back to detect schema changes.
        final RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // id autoincrements and is never null, mName and mFilePath may be null, and
                // mLength and mTime are required integers. This is the same shape that
                // validateMigration expects.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recordings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mName` TEXT, `mFilePath` TEXT, `mLength` INTEGER NOT NULL, `mTime` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2ab647ee2d3d421ce1fcf99da4b186d7\")");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `recordings`");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = AppDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDataBase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The open connection is kept on this instance before the invalidation tracker and
                // the onOpen callbacks are set up on it.
                AppDataBase_Impl.this.mDatabase = _db;
                AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = AppDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDataBase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void validateMigration(SupportSQLiteDatabase _db) {
                // Builds the expected recordings layout, with five columns and no foreign keys or
                // indices, and compares it with what TableInfo.read finds. Any difference, such as
                // a missing mTime column or mLength becoming nullable, throws
                // IllegalStateException.
                HashMap hashMap = new HashMap(5);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                hashMap.put("mName", new TableInfo.Column("mName", "TEXT", false, 0));
                hashMap.put("mFilePath", new TableInfo.Column("mFilePath", "TEXT", false, 0));
                hashMap.put("mLength", new TableInfo.Column("mLength", "INTEGER", true, 0));
                hashMap.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("recordings", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(_db, "recordings");
                if (tableInfo.equals(read)) {
                    return;
                }
                throw new IllegalStateException("Migration didn't properly handle recordings(com.eltetix.app.eltetix.ui.creator.audiorecorder.db.RecordingItem).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "2ab647ee2d3d421ce1fcf99da4b186d7", "246cd61c510beb744d5a498975a375fa");
        Context context = configuration.context;
        String str = configuration.name;
        // No open helper can be made without a context, so a null context fails with
        // IllegalArgumentException.
        if (context != null) {
            SupportSQLiteOpenHelper.Configuration configuration2 = new SupportSQLiteOpenHelper.Configuration(context, str, roomOpenHelper, false, false);
            return configuration.sqliteOpenHelperFactory.create(configuration2);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // com.eltetix.app.eltetix.ui.creator.audiorecorder.db.AppDataBase
    public final RecordItemDao recordItemDao() {
        RecordItemDao_Impl recordItemDao_Impl;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock keeps two racing threads from each creating a DAO.
        if (this._recordItemDao != null) {
            return this._recordItemDao;
        }
        synchronized (this) {
            if (this._recordItemDao == null) {
                this._recordItemDao = new RecordItemDao_Impl(this);
            }
            recordItemDao_Impl = this._recordItemDao;
        }
        return recordItemDao_Impl;
    }
}
