/*
 * Room DAO over the downloads table. The constructor builds an insert adapter and a delete adapter
 * once against the given database, and they bind an OfflinePlaylistItem's fields to numbered SQL
 * parameters. insert and deleteDownloadItem each wrap one adapter call in its own transaction.
 * getAllDownloads runs a plain SELECT and turns each cursor row back into an item through the
 * static cursor converter.
 */
package com.eltetix.app.eltetix.ui.listener.offlineplayList.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflinePlaylistDao_Impl implements OfflinePlaylistDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfOfflinePlaylistItem;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfOfflinePlaylistItem;

  public OfflinePlaylistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflinePlaylistItem = new EntityInsertionAdapter(__db) {
      public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks the id, while a nonzero id is
        // stored as given, and OR ABORT makes the insert fail with a constraint error if that id
        // already exists.
        return "INSERT OR ABORT INTO `downloads`(`id`,`mName`,`showName`,`episodeName`,`showSlug`,`episodeSlug`,`mFilePath`,`episodeImage`,`mLength`,`mTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      public final void bind(SupportSQLiteStatement stmt, Object value) {
        OfflinePlaylistItem item = (OfflinePlaylistItem) value;
        // Parameter numbers follow the column list in the query: 1 is id and 10 is mTime.
        stmt.bindLong(1, item.id);
        // Null strings must go through bindNull, which the nullable TEXT columns accept.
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

        // The primitive longs are always bound, which suits the NOT NULL columns.
        stmt.bindLong(9, item.mLength);
        stmt.bindLong(10, item.mTime);
      }
    };
    this.__deletionAdapterOfOfflinePlaylistItem = new EntityDeletionOrUpdateAdapter(__db) {
      /**
       * Gets the query for deleting an entity.
       *
       * @return The generated query.
       */
       public final String createQuery() {
        // Rows match on id only, so the item's other fields make no difference to what is deleted.
        return "DELETE FROM `downloads` WHERE `id` = ?";
      }

      /**
       * Binds the entity being deleted into the deletion statement.
       *
       * @param stmt The SQLite delete statement.
       * @param value The entity that is bound.
       */
       public final void bind(SupportSQLiteStatement stmt, Object value) {
        stmt.bindLong(1, ((OfflinePlaylistItem) value).id);
      }
    };
  }

  // Adds one downloaded episode; id 0 lets SQLite assign the next id.
  public final void insert(final OfflinePlaylistItem item) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflinePlaylistItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows deleted: 1 if a row had the item's id, and 0 if none did.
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
    // The query takes no bind arguments, so the pooled statement is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Presizing to the row count saves the list from regrowing, and an empty table returns an
      // empty list, not null.
      final ArrayList<OfflinePlaylistItem> _result = new ArrayList<OfflinePlaylistItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflinePlaylistItem _item;
        _item = __entityCursorConverter_comEltetixAppEltetixUiListenerOfflineplayListDbOfflinePlaylistItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks each column up by name, and a column missing from the cursor (index -1) leaves its field
  // at the default. For example, a cursor without mTime gives mTime 0, and one without mName
  // leaves mName null.
  public static OfflinePlaylistItem __entityCursorConverter_comEltetixAppEltetixUiListenerOfflineplayListDbOfflinePlaylistItem(
      Cursor cursor) {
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
      // getString returns null for a SQL NULL, so nullable columns come back as null fields.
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
