/*
 * One downloaded episode row whose public fields match the downloads columns and which can pass
 * through a Parcel. A Parcel is read back by position, so writeToParcel and the Parcel constructor
 * must keep the same order: id, mLength, mTime, then the seven strings from mFilePath to
 * episodeImage. A field added to one of them must be added at the same place in the other.
 */
package com.eltetix.app.eltetix.ui.listener.offlineplayList.db;

import android.os.Parcel;
import android.os.Parcelable;

public final class OfflinePlaylistItem implements Parcelable {
    /**
     * Left at 0 for a new item, and rows read back carry their stored id, which deletion matches
     * on.
     */
    public int id;

    public OfflinePlaylistItem() {
    }

    // Instance Field
    public long mLength;
    public long mTime;
    public String mFilePath;
    public String mName;
    public String showName;
    public String episodeName;
    public String showSlug;
    public String episodeSlug;
    public String episodeImage;

    // Parcelable
    public int describeContents() {
        // Writes no file descriptors, so no content flags are reported.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeLong(this.mLength);
        dest.writeLong(this.mTime);
        dest.writeString(this.mFilePath);
        dest.writeString(this.mName);
        dest.writeString(this.showName);
        dest.writeString(this.episodeName);
        dest.writeString(this.showSlug);
        dest.writeString(this.episodeSlug);
        dest.writeString(this.episodeImage);
    }

    // Reads the fields in the order writeToParcel wrote them
    public OfflinePlaylistItem(Parcel in) {
        this.id = in.readInt();
        this.mLength = in.readLong();
        this.mTime = in.readLong();
        this.mFilePath = in.readString();
        this.mName = in.readString();
        this.showName = in.readString();
        this.episodeName = in.readString();
        this.showSlug = in.readString();
        this.episodeSlug = in.readString();
        this.episodeImage = in.readString();
    }

    // Android Creator
    public static final Creator<OfflinePlaylistItem> CREATOR = new Creator<OfflinePlaylistItem>() {
        @Override
        public OfflinePlaylistItem createFromParcel(Parcel in) {
            return new OfflinePlaylistItem(in);
        }

        @Override
        public OfflinePlaylistItem[] newArray(int size) {
            return new OfflinePlaylistItem[size];
        }
    };
}
