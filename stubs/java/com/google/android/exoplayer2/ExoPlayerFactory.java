// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory, which ExoPlayer removed after 2.11
// (2.11 is not served; the build uses 2.14.2). It hands the old call on to SimpleExoPlayer.Builder.
// Only the overload the app calls (LiveBroadcastListenerFragment, SochgramScrollListener).
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {}

    public static SimpleExoPlayer newSimpleInstance(
            Context context, TrackSelector trackSelector, LoadControl loadControl) {
        return new SimpleExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build();
    }
}
