/*
 * Fills the shared video cache ahead of playback. Each start command launches one IO coroutine
 * that writes the start of each URL in turn and then stops the service for that start id.
 * cacheDataSourceFactory is the single path to the cache, used here and by the feed players.
 */
package com.eltetix.app.eltetix.ui.listener.sochgramFeeds.autoPlay

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Writes the start of every clip in the "VIDEO_LIST" extra into the video cache the feed players
 * read, and stops itself when the list is done.
 */
class VideoPreLoadingService : Service() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra gives an empty list, and the coroutine goes straight to stopSelf.
        val videoList = intent?.getStringArrayListExtra("VIDEO_LIST").orEmpty()
        scope.launch {
            videoList.forEach { url ->
                try {
                    // cache() blocks until the range is written. DataSpec(uri, 0, PRELOAD_BYTES)
                    // asks for bytes 0 to 524,287, the first 512 KiB. A failed URL is logged and
                    // the loop moves on.
                    CacheWriter(
                        cacheDataSourceFactory(this@VideoPreLoadingService).createDataSource(),
                        DataSpec(Uri.parse(url), 0, PRELOAD_BYTES),
                        null,
                        null
                    ).cache()
                } catch (e: Exception) {
                    Timber.e(e, "Preloading $url failed")
                }
            }
            // stopSelf(startId) stops the service only if no newer start command has arrived since
            // this one.
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val PRELOAD_BYTES = 512 * 1024L
        private var cache: SimpleCache? = null

        /**
         * Data sources that read through the one cache shared by the service and the feed.
         */
        @Synchronized
        fun cacheDataSourceFactory(context: Context): CacheDataSource.Factory {
            val appContext = context.applicationContext
            // The evictor caps the cache at 100 × 1024 × 1024 = 104,857,600 bytes and drops the
            // least recently used data first.
            val simpleCache = cache ?: SimpleCache(
                File(appContext.cacheDir, "sochgram_videos"),
                LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
                ExoDatabaseProvider(appContext)
            ).also { cache = it }
            return CacheDataSource.Factory()
                .setCache(simpleCache)
                .setUpstreamDataSourceFactory(DefaultDataSourceFactory(appContext))
        }
    }
}
