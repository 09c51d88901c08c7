/*
 * Reads the device's last GPS position for a screen and returns null unless fine location access
 * has already been granted. It never prompts for permission itself, and it never asks for a fresh
 * fix.
 */
package com.eltetix.app.eltetix.util

import android.Manifest
import android.annotation.SuppressLint
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity

/**
 * Location lookups for screens that report where they are used. The location permission is asked
 * for elsewhere (the splash screen); this class only reads the location once it is granted.
 */
class RequestMultiplePermissions(private val activity: FragmentActivity) {

    /**
     * The last location the GPS provider knows, as (latitude, longitude). Null when the fine
     * location permission is not granted or the provider has no fix yet.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(locationManager: LocationManager): Pair<Double, Double>? {
        // Checking first keeps getLastKnownLocation from throwing SecurityException, which the
        // lint suppression above would otherwise hide.
        if (!AppUtils.hasPermissions(activity, LOCATION_PERMISSIONS)) return null
        // Only the GPS provider is asked, so a device with only a network fix still yields null.
        val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: return null
        return location.latitude to location.longitude
    }

    companion object {
        // The GPS provider needs the fine location permission.
        private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
