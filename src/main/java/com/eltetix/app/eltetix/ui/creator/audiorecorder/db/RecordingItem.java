/*
 * Plain row object for a saved recording, with public fields and Parcelable support. The Parcel
 * constructor reads the five fields in the same order in which writeToParcel writes them.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved recording, a row of the recordings table. It is Parcelable because the trim screen
 * receives it as a navigation argument.
 */
public final class RecordingItem implements Parcelable {
    public int id;
    public String mName;
    public String mFilePath;
    public long mLength;
    public long mTime;

    /**
     * Leaves every field at its default (0 or null) for the caller to fill in.
     */
    public RecordingItem() {
    }

    /**
     * Reads must follow writeToParcel's order exactly: int, string, string, long, long. Reordering
     * either side swaps values between fields.
     */
    public RecordingItem(Parcel in) {
        this.id = in.readInt();
        this.mName = in.readString();
        this.mFilePath = in.readString();
        this.mLength = in.readLong();
        this.mTime = in.readLong();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.mName);
        dest.writeString(this.mFilePath);
        dest.writeLong(this.mLength);
        dest.writeLong(this.mTime);
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild a RecordingItem from a
     * Parcel.
     */
    public static final Creator<RecordingItem> CREATOR = new Creator<RecordingItem>() {
        @Override
        public RecordingItem createFromParcel(Parcel in) {
            return new RecordingItem(in);
        }

        @Override
        public RecordingItem[] newArray(int size) {
            return new RecordingItem[size];
        }
    };
}
