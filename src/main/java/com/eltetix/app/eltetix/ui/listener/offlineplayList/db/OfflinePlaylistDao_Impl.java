package com.eltetix.app.eltetix.ui.listener.offlineplayList.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflinePlaylistDao_Impl implements OfflinePlaylistDao {
  public final RoomDatabase __db;

  public final OfflinePlaylistDao_Impl$1 __insertionAdapterOfOfflinePlaylistItem;

  public final OfflinePlaylistDao_Impl$2 __deletionAdapterOfOfflinePlaylistItem;

  public OfflinePlaylistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflinePlaylistItem = new OfflinePlaylistDao_Impl$1(__db);
    this.__deletionAdapterOfOfflinePlaylistItem = new OfflinePlaylistDao_Impl$2(__db);
    new AtomicBoolean(false);
  }

  // Adds one downloaded episode; id 0 lets SQLite assign the next id.
  public final void insert(final OfflinePlaylistItem item) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflinePlaylistItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id only and returns the number of rows removed, which is 0 when no row has the
  // item's id. endTransaction in finally rolls back if handle throws.
  public final int deleteDownloadItem(final OfflinePlaylistItem item) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfOfflinePlaylistItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  public final ArrayList<OfflinePlaylistItem> getAllDownloads() {
    final String _sql = "Select * from downloads";
    // 0 bind arguments. The statement is pooled, and release in finally returns it even if reading
    // fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // An empty table gives an empty list, never null.
      final ArrayList<OfflinePlaylistItem> _result = new ArrayList<OfflinePlaylistItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflinePlaylistItem _item;
        _item = __entityCursorConverter_comEltetixAppEltetixUiListenerOfflineplayListDbOfflinePlaylistItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static OfflinePlaylistItem __entityCursorConverter_comEltetixAppEltetixUiListenerOfflineplayListDbOfflinePlaylistItem(
      Cursor cursor) {
    // getColumnIndex returns -1 for an absent column; those fields keep their defaults of 0 or
    // null instead of failing.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfMName = cursor.getColumnIndex("mName");
    final int _cursorIndexOfShowName = cursor.getColumnIndex("showName");
    final int _cursorIndexOfEpisodeName = cursor.getColumnIndex("episodeName");
    final int _cursorIndexOfShowSlug = cursor.getColumnIndex("showSlug");
    final int _cursorIndexOfEpisodeSlug = cursor.getColumnIndex("episodeSlug");
    final int _cursorIndexOfMFilePath = cursor.getColumnIndex("mFilePath");
    final int _cursorIndexOfEpisodeImage = cursor.getColumnIndex("episodeImage");
    final int _cursorIndexOfMLength = cursor.getColumnIndex("mLength");
    final int _cursorIndexOfMTime = cursor.getColumnIndex("mTime");
    final OfflinePlaylistItem _item;
    _item = new OfflinePlaylistItem();
    if (_cursorIndexOfId != -1) {
      _item.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfMName != -1) {
      // A SQL NULL in a TEXT column is read back as null.
      final String _tmpValue = cursor.getString(_cursorIndexOfMName);
      _item.mName = _tmpValue;
    }
    if (_cursorIndexOfShowName != -1) {
      final String _tmpValue_1 = cursor.getString(_cursorIndexOfShowName);
      _item.showName = _tmpValue_1;
    }
    if (_cursorIndexOfEpisodeName != -1) {
      final String _tmpValue_2 = cursor.getString(_cursorIndexOfEpisodeName);
      _item.episodeName = _tmpValue_2;
    }
    if (_cursorIndexOfShowSlug != -1) {
      final String _tmpValue_3 = cursor.getString(_cursorIndexOfShowSlug);
      _item.showSlug = _tmpValue_3;
    }
    if (_cursorIndexOfEpisodeSlug != -1) {
      final String _tmpValue_4 = cursor.getString(_cursorIndexOfEpisodeSlug);
      _item.episodeSlug = _tmpValue_4;
    }
    if (_cursorIndexOfMFilePath != -1) {
      final String _tmpValue_5 = cursor.getString(_cursorIndexOfMFilePath);
      _item.mFilePath = _tmpValue_5;
    }
    if (_cursorIndexOfEpisodeImage != -1) {
      final String _tmpValue_6 = cursor.getString(_cursorIndexOfEpisodeImage);
      _item.episodeImage = _tmpValue_6;
    }
    if (_cursorIndexOfMLength != -1) {
      final long _tmpValue_7 = cursor.getLong(_cursorIndexOfMLength);
      _item.mLength = _tmpValue_7;
    }
    if (_cursorIndexOfMTime != -1) {
      final long _tmpValue_8 = cursor.getLong(_cursorIndexOfMTime);
      _item.mTime = _tmpValue_8;
    }
    return _item;
  }
}
