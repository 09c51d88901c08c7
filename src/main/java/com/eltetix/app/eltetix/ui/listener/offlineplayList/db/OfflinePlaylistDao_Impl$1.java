package com.eltetix.app.eltetix.ui.listener.offlineplayList.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insert adapter for downloads. OR ABORT makes a duplicate id fail the statement instead of
 * replacing the existing row.
 */
public final class OfflinePlaylistDao_Impl$1 extends EntityInsertionAdapter {
  public OfflinePlaylistDao_Impl$1(RoomDatabase db) {
    super(db);
  }

  public final String createQuery() {
    // nullif(?, 0) turns id 0 into NULL so SQLite assigns the next AUTOINCREMENT id. For example,
    // id 0 becomes a fresh id, while id 7 is inserted as 7.
    return "INSERT OR ABORT INTO `downloads`(`id`,`mName`,`showName`,`episodeName`,`showSlug`,`episodeSlug`,`mFilePath`,`episodeImage`,`mLength`,`mTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
  }

  public final void bind(SupportSQLiteStatement stmt, Object value) {
    OfflinePlaylistItem item = (OfflinePlaylistItem) value;
    // Bind indexes are 1-based and follow the column order in createQuery.
    stmt.bindLong(1, item.id);
    if (item.mName == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, item.mName);
    }

    if (item.showName == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, item.showName);
    }

    if (item.episodeName == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, item.episodeName);
    }

    if (item.showSlug == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, item.showSlug);
    }

    if (item.episodeSlug == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, item.episodeSlug);
    }

    if (item.mFilePath == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, item.mFilePath);
    }

    if (item.episodeImage == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, item.episodeImage);
    }

    stmt.bindLong(9, item.mLength);
    stmt.bindLong(10, item.mTime);
  }
}
