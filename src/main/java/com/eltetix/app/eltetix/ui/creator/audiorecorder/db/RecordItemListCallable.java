/*
 * Loads every row of the recordings table into a list of RecordingItem when call runs, using the
 * DAO's database and its cursor converter.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecordItemListCallable implements Callable {
    public final RecordItemDataSource dataSource;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RecordItemDao_Impl dao = (RecordItemDao_Impl) this.dataSource.recordItemDao;
        // The query has no bind arguments, so acquire is asked for 0 slots. The pooled query
        // object is returned in finally together with the cursor.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from recordings", 0);
        Cursor cursor = dao.__db.query(acquire);
        ArrayList arrayList;
        try {
            // Sized from the cursor count; an empty table yields an empty list, not null.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(RecordItemDao_Impl.__entityCursorConverter_comEltetixAppEltetixUiCreatorAudiorecorderDbRecordingItem(cursor));
            }
        } finally {
            cursor.close();
            acquire.release();
        }
        return arrayList;
    }

    public RecordItemListCallable(RecordItemDataSource recordItemDataSource) {
        this.dataSource = recordItemDataSource;
    }
}
