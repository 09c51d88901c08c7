/*
 * Binds a RecordingItem's id into a delete by primary key. Every other field is ignored, so only
 * id has to be set.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordingItemDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public RecordingItemDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        // Index 1 is the only placeholder in createQuery.
        stmt.bindLong(1, ((RecordingItem) value).id);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `recordings` WHERE `id` = ?";
    }
}
