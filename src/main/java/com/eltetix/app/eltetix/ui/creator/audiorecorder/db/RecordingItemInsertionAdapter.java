/*
 * Binds all five RecordingItem fields into an insert on recordings, storing a null name or path as
 * SQL NULL.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordingItemInsertionAdapter extends EntityInsertionAdapter {
    public RecordingItemInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        RecordingItem recordingItem = (RecordingItem) value;
        // An id of 0 becomes NULL through nullif in the query, so SQLite assigns the next
        // autoincrement id; any other id is inserted as given.
        stmt.bindLong(1, recordingItem.id);
        String name = recordingItem.mName;
        if (name == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, name);
        }
        String filePath = recordingItem.mFilePath;
        if (filePath == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, filePath);
        }
        stmt.bindLong(4, recordingItem.mLength);
        stmt.bindLong(5, recordingItem.mTime);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // OR ABORT makes a duplicate id fail the statement with a constraint error instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `recordings`(`id`,`mName`,`mFilePath`,`mLength`,`mTime`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
