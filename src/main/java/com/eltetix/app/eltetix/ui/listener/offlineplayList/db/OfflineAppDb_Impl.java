/*
 * Room database implementation for the single downloads table at schema version 2.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates the table
 * and stores an identity hash in room_master_table. On open, the delegate keeps the database and
 * sets up the invalidation tracker, which watches only downloads. offlinePlayListDao returns one
 * lazily built OfflinePlaylistDao_Impl that every caller shares.
 */
package com.eltetix.app.eltetix.ui.listener.offlineplayList.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineAppDb_Impl extends OfflineAppDb {
  public volatile OfflinePlaylistDao_Impl _offlinePlaylistDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 2 is the schema version, and the two strings after it are passed as the
    // identity hash and the legacy hash that RoomOpenHelper compares with the stored value.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id autoincrements, and mLength and mTime are NOT NULL, while every text column may hold
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mName` TEXT, `showName` TEXT, `episodeName` TEXT, `showSlug` TEXT, `episodeSlug` TEXT, `mFilePath` TEXT, `episodeImage` TEXT, `mLength` INTEGER NOT NULL, `mTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same identity hash given to RoomOpenHelper into one fixed row, so a later
        // open can tell whether the schema on disk matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"75141b35e472b55d919b0309ce751df3\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it recreates the database instead of migrating, before
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `downloads`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks have no creation work here; each entry is only checked for null
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the tracker is set up on it before any user callback's
        // onOpen runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // The map holds the expected shape of each column, which is compared with the table on
        // disk after a migration.
        final HashMap<String, TableInfo.Column> _columnsDownloads = new HashMap<String, TableInfo.Column>(10);
        // The fourth argument is the primary-key position: 1 for id and 0 for every other column.
        _columnsDownloads.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDownloads.put("mName", new TableInfo.Column("mName", "TEXT", false, 0));
        _columnsDownloads.put("showName", new TableInfo.Column("showName", "TEXT", false, 0));
        _columnsDownloads.put("episodeName", new TableInfo.Column("episodeName", "TEXT", false, 0));
        _columnsDownloads.put("showSlug", new TableInfo.Column("showSlug", "TEXT", false, 0));
        _columnsDownloads.put("episodeSlug", new TableInfo.Column("episodeSlug", "TEXT", false, 0));
        _columnsDownloads.put("mFilePath", new TableInfo.Column("mFilePath", "TEXT", false, 0));
        _columnsDownloads.put("episodeImage", new TableInfo.Column("episodeImage", "TEXT", false, 0));
        // The third argument true marks NOT NULL, matching the schema for mLength and mTime only.
        _columnsDownloads.put("mLength", new TableInfo.Column("mLength", "INTEGER", true, 0));
        _columnsDownloads.put("mTime", new TableInfo.Column("mTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloads = new TableInfo("downloads", _columnsDownloads, _foreignKeysDownloads, _indicesDownloads);
        final TableInfo _existingDownloads = TableInfo.read(_db, "downloads");
        // A difference in columns, types, nullability or keys from the table on disk throws
        // IllegalStateException with both shapes in the message.
        if (! _infoDownloads.equals(_existingDownloads)) {
          throw new IllegalStateException("Migration didn't properly handle downloads(com.eltetix.app.eltetix.ui.listener.offlineplayList.db.OfflinePlaylistItem).\n"
                  + " Expected:\n" + _infoDownloads + "\n"
                  + " Found:\n" + _existingDownloads);
        }
      }
    }, "75141b35e472b55d919b0309ce751df3", "9e6ccdc65a49f89b7f731efc6c511a97");
    final Context _context = configuration.context;
    // The open helper cannot be created without a context, so a null one fails here.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Only the downloads table is tracked for change notifications.
    return new InvalidationTracker(this, "downloads");
  }

  @Override
  public void clearAllTables() {
    assertNotMainThread();
    // Deletes every row and keeps the table and its schema.
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `downloads`");
  }

  @Override
  public final OfflinePlaylistDao offlinePlayListDao() {
    // Double-checked on the volatile field, so one DAO instance is created and shared.
    if (_offlinePlaylistDao != null) {
      return _offlinePlaylistDao;
    } else {
      synchronized(this) {
        if(_offlinePlaylistDao == null) {
          _offlinePlaylistDao = new OfflinePlaylistDao_Impl(this);
        }
        return _offlinePlaylistDao;
      }
    }
  }
}
