/*
 * Creates MediaPlayerHolder and the notification manager when the service is created and tears the
 * player down in onDestroy, so both are tied to the service's lifetime. Bound screens reach them
 * through the getters after calling getService or getInstance.
 */
package com.eltetix.app.eltetix.ui.listener.playback;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Bound and started service that owns the episode player, so playback goes on while no screen is
 * shown. Screens bind to it and take the player through {@link LocalBinder}.
 */
public class MusicService extends Service {
    private final IBinder mIBinder = new LocalBinder();
    private MediaPlayerHolder mMediaPlayerHolder;
    private MusicNotificationManager mMusicNotificationManager;

    public MediaPlayerHolder getMediaPlayerHolder() {
        return mMediaPlayerHolder;
    }

    public MusicNotificationManager getMusicNotificationManager() {
        return mMusicNotificationManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mMediaPlayerHolder = new MediaPlayerHolder(this);
        mMusicNotificationManager = new MusicNotificationManager(this);
        // The receiver is registered here and unregistered first in onDestroy, so notification
        // buttons are handled only while the service exists.
        mMediaPlayerHolder.registerNotificationActionsReceiver(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The start intent is ignored. START_NOT_STICKY means the system does not recreate the
        // service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mIBinder;
    }

    @Override
    public void onDestroy() {
        mMediaPlayerHolder.registerNotificationActionsReceiver(false);
        mMediaPlayerHolder.onPauseActivity();
        // Playback is paused before the player is released. The null check covers a holder that
        // has no player.
        if (mMediaPlayerHolder.getMediaPlayer() != null) mMediaPlayerHolder.getMediaPlayer().release();
        super.onDestroy();
    }

    public class LocalBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }

        public MusicService getInstance() {
            return MusicService.this;
        }
    }
}
