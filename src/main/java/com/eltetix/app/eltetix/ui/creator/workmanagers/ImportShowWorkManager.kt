/*
 * Imports a show in the background. doWork reads the rss id and otp from the input data on the IO
 * dispatcher and passes them to importShowRequest, which posts the otp to the repository for that
 * rss id. Whether the request succeeds or fails, a toast is queued on the main looper.
 * importShowRequest catches every exception itself, so the worker reports success once it returns,
 * even when only an error toast was queued.
 */
package com.eltetix.app.eltetix.ui.creator.workmanagers

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.IngestedRssOtpPostBody
import com.eltetix.app.eltetix.data.repositories.ImportShowRepository
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.util.extensions.delayedHandler
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportShowWorkManager @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val repository: ImportShowRepository
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            try {
                // A missing key becomes an empty string and is still sent, so the request is made
                // with blank values rather than skipped.
                val rssId = inputData.getString("rss_id") ?: ""
                val otp = inputData.getString("otp") ?: ""
                importShowRequest(rssId = rssId, otp = otp)
                return@withContext Result.success()
            } catch (e: Exception) {
                // Reached only if something outside importShowRequest throws, since that method
                // handles its own errors.
                return@withContext Result.failure()
            }
        }

    private suspend fun importShowRequest(rssId: String, otp: String) {
        try {
            val ingestedRssOtpPostBody = IngestedRssOtpPostBody(otp = otp)
            repository.ingestedRssOtp(
                rssId,
                ingestedRssOtpPostBody
            )
            // The worker runs on an IO thread, so the toast is posted through a Handler on the
            // main looper with a 500 ms delay.
            delayedHandler(handler = Handler(Looper.getMainLooper()), delayMillis = 500) {
                showToast(
                    context = context,
                    message = context.getString(R.string.message_importing_shows)
                )
            }
        } catch (e: ApiException) {
            showError(errorMsg = e.message)
        } catch (e: NoInternetException) {
            showError(errorMsg = e.message)
        } catch (e: Exception) {
            showError(errorMsg = e.message)
        }
    }

    /**
     * A null message shows an empty toast rather than being skipped.
     */
    fun showError(errorMsg: String?) {
        delayedHandler(handler = Handler(Looper.getMainLooper()), delayMillis = 500) {
            showToast(
                context = context,
                message = errorMsg ?: ""
            )
        }
    }
}
