/*
 * Writes every column of a RecordingItem back to the row with the same id, binding a null name or
 * path as SQL NULL.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordingItemUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public RecordingItemUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        RecordingItem recordingItem = (RecordingItem) value;
        // Slot 1 sets id and slot 6 selects the row, and both come from the same field, so the id
        // never changes. An id with no matching row updates nothing.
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
        stmt.bindLong(6, recordingItem.id);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // OR ABORT fails the statement on a constraint violation instead of skipping or replacing.
        return "UPDATE OR ABORT `recordings` SET `id` = ?,`mName` = ?,`mFilePath` = ?,`mLength` = ?,`mTime` = ? WHERE `id` = ?";
    }
}
