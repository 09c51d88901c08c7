/*
 * Holds the recordings database together with one insert, one delete and one update adapter bound
 * to it, and converts cursor rows into RecordingItem objects. RecordItemDataSource wraps the
 * adapters in transactions on __db. RecordItemListCallable applies the cursor converter to each
 * row of its query.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

public final class RecordItemDao_Impl implements RecordItemDao {
    public final RoomDatabase __db;
    public final RecordingItemDeletionAdapter __deletionAdapterOfRecordingItem;
    public final RecordingItemInsertionAdapter __insertionAdapterOfRecordingItem;
    public final RecordingItemUpdateAdapter __updateAdapterOfRecordingItem;

    /**
     * All three adapters are built on the same database as __db, so their statements join the
     * transactions begun on it.
     */
    public RecordItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecordingItem = new RecordingItemInsertionAdapter(__db);
        this.__deletionAdapterOfRecordingItem = new RecordingItemDeletionAdapter(__db);
        this.__updateAdapterOfRecordingItem = new RecordingItemUpdateAdapter(__db);
    }

    public static RecordingItem __entityCursorConverter_comEltetixAppEltetixUiCreatorAudiorecorderDbRecordingItem(Cursor cursor) {
        RecordingItem recordingItem = new RecordingItem();
        int columnIndex = cursor.getColumnIndex("id");
        int columnIndex2 = cursor.getColumnIndex("mName");
        int columnIndex3 = cursor.getColumnIndex("mFilePath");
        int columnIndex4 = cursor.getColumnIndex("mLength");
        int columnIndex5 = cursor.getColumnIndex("mTime");
        // Columns are looked up by name and skipped when getColumnIndex returns -1. A query that
        // lacks a column leaves that field as the new RecordingItem set it instead of failing.
        if (columnIndex != -1) {
            recordingItem.id = cursor.getInt(columnIndex);
        }
        if (columnIndex2 != -1) {
            recordingItem.mName = cursor.getString(columnIndex2);
        }
        if (columnIndex3 != -1) {
            recordingItem.mFilePath = cursor.getString(columnIndex3);
        }
        if (columnIndex4 != -1) {
            recordingItem.mLength = cursor.getLong(columnIndex4);
        }
        if (columnIndex5 != -1) {
            recordingItem.mTime = cursor.getLong(columnIndex5);
        }
        return recordingItem;
    }
}
