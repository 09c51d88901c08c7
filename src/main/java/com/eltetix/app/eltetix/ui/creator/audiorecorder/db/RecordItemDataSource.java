/*
 * Inserts, deletes and updates single recordings, each in its own transaction on the database
 * reached through the DAO. Every method casts the stored DAO to RecordItemDao_Impl and marks the
 * transaction successful only after the adapter call returns. Each one ends the transaction in
 * finally, so an exception rolls the change back.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.db;

public final class RecordItemDataSource {

    public final RecordItemDao recordItemDao;


    public RecordItemDataSource(RecordItemDao recordItemDao) {
        this.recordItemDao = recordItemDao;
    }

    /**
     * Inserts a new recording in its own transaction and gives it the id SQLite assigned.
     */
    public final void insertNewRecordItem(RecordingItem recordingItem) {
        RecordItemDao_Impl dao = (RecordItemDao_Impl) this.recordItemDao;
        dao.__db.beginTransaction();
        try {
            // The returned rowid is narrowed to int; rowid 7 sets id to 7. Since the insert maps
            // an id of 0 to NULL, an item starting at 0 receives a fresh id.
            recordingItem.id = (int) dao.__insertionAdapterOfRecordingItem.insertAndReturnId(recordingItem);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
    }

    public final void deleteRecordItem(RecordingItem recordingItem) {
        RecordItemDao_Impl dao = (RecordItemDao_Impl) this.recordItemDao;
        dao.__db.beginTransaction();
        try {
            // Matches by id only; an id with no row deletes nothing and still commits.
            dao.__deletionAdapterOfRecordingItem.handle(recordingItem);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
    }

    public final void updateRecordItem(RecordingItem recordingItem) {
        RecordItemDao_Impl dao = (RecordItemDao_Impl) this.recordItemDao;
        dao.__db.beginTransaction();
        try {
            dao.__updateAdapterOfRecordingItem.handle(recordingItem);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
    }
}
