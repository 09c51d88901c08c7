/*
 * Connectivity gate for outgoing calls. intercept asks isInternetAvailable, which queries
 * ConnectivityManager for the capabilities of the active network. When that check fails, intercept
 * throws NoInternetException; otherwise the unchanged request continues down the chain.
 */
package com.eltetix.app.eltetix.data.interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.eltetix.app.eltetix.util.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * First interceptor of every client: a request made while the device has no Wi-Fi or cellular
 * network fails with NoInternetException before anything is sent.
 */
class NetworkConnectionInterceptor(context: Context) : Interceptor {

    private val appContext: Context = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        // Checked on every request, so a connection lost between two calls is caught on the next
        // one.
        if (!isInternetAvailable()) {
            throw NoInternetException()
        }
        return chain.proceed(chain.request())
    }

    /**
     * The active network counts only when it has a Wi-Fi or cellular transport; with no active
     * network there is no connection.
     */
    private fun isInternetAvailable(): Boolean {
        // Cast as nullable, so a missing service ends in false instead of a crash.
        val connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkCapabilities =
            connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Transport type alone decides: a Wi-Fi network counts even before it reaches the
        // internet, and a network with only an Ethernet transport counts as offline.
        return networkCapabilities != null &&
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    }
}
