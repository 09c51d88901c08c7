package com.eltetix.app.eltetix.ui.listener.offlineplayList.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Delete adapter that matches on the primary key only, so all other fields of the item are
 * ignored.
 */
public final class OfflinePlaylistDao_Impl$2 extends EntityDeletionOrUpdateAdapter {
  public OfflinePlaylistDao_Impl$2(RoomDatabase db) {
    super(db);
  }

  /**
   * Gets the query for deleting an entity.
   *
   * @return The generated query.
   */
   public final String createQuery() {
    return "DELETE FROM `downloads` WHERE `id` = ?";
  }

  /**
   * Binds the entity being deleted into the deletion statement.
   *
   * @param stmt The SQLite delete statement.
   * @param value The entity that is bound.
   */
   public final void bind(SupportSQLiteStatement stmt, Object value) {
    // An item with id 0 matches no row, because AUTOINCREMENT ids start at 1.
    stmt.bindLong(1, ((OfflinePlaylistItem) value).id);
  }
}
