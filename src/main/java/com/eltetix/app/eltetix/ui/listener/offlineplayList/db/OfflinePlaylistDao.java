/*
 * Operations on stored downloaded-episode rows: insert one, delete one, read all.
 */
package com.eltetix.app.eltetix.ui.listener.offlineplayList.db;

import java.util.ArrayList;

public interface OfflinePlaylistDao {
    void insert(OfflinePlaylistItem item);

    int deleteDownloadItem(OfflinePlaylistItem item);

    ArrayList<OfflinePlaylistItem> getAllDownloads();
}
