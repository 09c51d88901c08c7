/*
 * Empty DAO type; code using it casts to RecordItemDao_Impl.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.db;

public interface RecordItemDao {

}
