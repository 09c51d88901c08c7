package com.eltetix.app.eltetix.ui.listener.offlineplayList.db;

/**
 * Type returned by OfflineAppDb.offlinePlayListDao(); the implementation is
 * OfflinePlaylistDao_Impl.
 */
public interface OfflinePlaylistDao {
}
