/*
 * Posts one playback-report event to the backend as a background WorkManager job. doWork switches
 * to the IO dispatcher and reads the show, episode, action, duration and location values from the
 * work's input data. It adds the event time, the device time zone, the login state with the stored
 * user id, and the first local IPv4 address. It then sends the resulting ReportingPostBody through
 * AudioPlayerRepository.reporting, and any exception in these steps is logged and ends the work as
 * failed.
 */
package com.eltetix.app.eltetix.ui.listener.workmanagers

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.eltetix.app.eltetix.data.models.ReportingPostBody
import com.eltetix.app.eltetix.data.repositories.AudioPlayerRepository
import com.eltetix.app.eltetix.util.AppUtils
import java.net.Inet4Address
import java.net.NetworkInterface
import java.time.Instant
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ReportingWorkManager(
    private val context: Context,
    workerParams: WorkerParameters,
    private val repository: AudioPlayerRepository,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {

                // A key left out of the input data becomes an empty string here, and a missing
                // duration_played becomes 0, so the body never carries null for these fields.
                val showPlayed = inputData.getString("show_played").orEmpty()
                val episodePlayedDateTime = inputData.getString("episode_played").orEmpty()
                val playerAction = inputData.getString("player_action").orEmpty()
                val durationPlayed = inputData.getInt("duration_played", 0)
                val userCity = inputData.getString("user_city").orEmpty()
                val userContinent = inputData.getString("user_continent").orEmpty()
                val userCountry = inputData.getString("user_country").orEmpty()
                val userRegion = inputData.getString("user_region").orEmpty()
                val userZipCode = inputData.getString("user_zip_code").orEmpty()

                // On API 26 and up the time is Instant's ISO-8601 UTC text ending in Z; older
                // devices fall back to Date.toString, which is a different text format.
                val eventTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Instant.now().toString()
                } else {
                    Calendar.getInstance(TimeZone.getTimeZone("UTC")).time.toString()
                }

                val timeZone = TimeZone.getDefault()
                var utcEpochSecondString = ""
                // Signed-out users are reported with an empty user and type unAuth. A signed-in
                // user gets the userId from stored preferences, or an empty string if any part of
                // that chain is null.
                var userStatus = "unAuth"
                if (AppUtils.isUserLoggedIn(context)) {
                    val userData = AppUtils.getUserPreference(context)
                    utcEpochSecondString = userData?.payload?.userId.orEmpty()
                    userStatus = "Auth"
                }

                // First non-loopback IPv4 address found on any interface, or "" when there is none
                fun getIPAddress(): String {
                    // map serves only as a loop: the non-local return leaves getIPAddress at the
                    // first interface that has a match, so interface order decides which address
                    // is sent.
                    NetworkInterface.getNetworkInterfaces()?.toList()?.map { networkInterface ->
                        networkInterface.inetAddresses?.toList()?.find {
                            !it.isLoopbackAddress && it is Inet4Address
                        }?.let {
                            return it.hostAddress
                        }
                    }
                    return ""
                }

                // The same eventTime fills both createdAt and updatedAt. An empty zip code is sent
                // as null. A non-numeric one throws NumberFormatException, which the catch below
                // turns into failure.
                val reportingPostBody = ReportingPostBody(
                    createdAt = eventTime,
                    deviceType = "Android",
                    durationPlayed = durationPlayed,
                    episodePlayed = episodePlayedDateTime,
                    ip = getIPAddress(),
                    playerAction = playerAction,
                    showPlayed = showPlayed,
                    updatedAt = eventTime,
                    user = utcEpochSecondString,
                    userCity = userCity,
                    userContinent = userContinent,
                    userCountry = userCountry,
                    userRegion = userRegion,
                    userTimezone = timeZone.id,
                    userType = userStatus,
                    userZipCode = userZipCode.ifEmpty { null }?.toInt()
                )
                repository.reporting(reportingPostBody)

                Result.success()
            } catch (e: Exception) {
                Timber.e("Exception = ${e.message}")
                Result.failure()
            }

        }
    }
}
