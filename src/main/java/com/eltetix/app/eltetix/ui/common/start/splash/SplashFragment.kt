/*
 * Runs the launch screen. It shows a version label, resets playback speed and the sleep timer, and
 * subscribes to a messaging topic. It also starts a high-accuracy location request once
 * fine-location permission is already held or is granted. Each location fix is reverse-geocoded
 * and sent, with the device IP and stored user id, to SignInViewModel.location. When
 * SplashViewModel emits SplashScreen, remote config decides whether an update dialog comes first,
 * and goToNextRoute then picks onboarding or the dashboard from shared preferences.
 */
package com.eltetix.app.eltetix.ui.common.start.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.eltetix.app.eltetix.util.Constants
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.messaging.FirebaseMessaging
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.LocationDataRequest
import com.eltetix.app.eltetix.databinding.AppUpdateAlertDialogBinding
import com.eltetix.app.eltetix.databinding.FragmentSplashBinding
import com.eltetix.app.eltetix.ui.creator.viewmodels.SignInViewModel
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.IPAddressHelper
import com.eltetix.app.eltetix.util.RemoteConfig
import com.eltetix.app.eltetix.util.extensions.goToActivity
import com.eltetix.app.eltetix.util.extensions.navigate
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.io.IOException
import java.util.Locale

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    private val viewModel: SplashViewModel by viewModels()
    lateinit var dataBind: FragmentSplashBinding
    private val signInViewModel: SignInViewModel by viewModels()
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private val locationPermissionCode = 1001
    /**
     * Assigned in onViewCreated before getLocation can run; onDestroyView touches it only when a
     * callback was registered, so it is set by then.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Holds the callback registered in getLocation so onDestroyView can unregister it; null means
     * nothing is registered.
     */
    private var activeLocationCallback: LocationCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        dataBind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_splash,
            container,
            false
        )
        return dataBind.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The version shown comes from a fixed string passed into the formatted resource, not from
        // package info.
        dataBind.tvAppVersion.text =
            getString(R.string.label_app_version, "3.4.2")
        // Every launch resets playback to normal speed and passes 0 to the sleep timer.
        AppUtils.setSpeedControl(requireActivity(), Constants.SPEED_NORMAL)
        AppUtils.setSleepTimer(0)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // With fine location already granted, updates start at once; otherwise the request's
        // answer arrives later in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            getLocation()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                locationPermissionCode
            )
        }

        // Subscription finishes asynchronously and its outcome is only logged; navigation below
        // does not wait for it.
        FirebaseMessaging.getInstance().subscribeToTopic("shows")
            .addOnCompleteListener { task ->
                var msg = getString(R.string.subscribed)
                if (!task.isSuccessful) msg = getString(R.string.subscribe_failed)
                Timber.i("Firebase Topic = $msg")
            }

        // Bound to viewLifecycleOwner so the observer stops with the view; states other than
        // SplashScreen do nothing.
        viewModel.splashStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is SplashState.SplashScreen -> {

                    val forceUpdateCurrentVersionCode =
                        RemoteConfig.getRemoteConfig().getValue("force_update_current_version_code")
                            .asLong()
                    // For example, a remote value of 50 shows the update dialog, while 49 or lower
                    // goes straight to goToNextRoute.
                    if (forceUpdateCurrentVersionCode > 49L) {
                        val binding = DataBindingUtil.inflate<AppUpdateAlertDialogBinding>(
                            LayoutInflater.from(context), R.layout.app_update_alert_dialog, null, false
                        )
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setView(binding.root)
                        val alertDialog = builder.create()
                        // A transparent window background lets the inflated layout's own shape
                        // show instead of the default dialog frame.
                        alertDialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
                        alertDialog.show()
                        // Not cancelable, so back presses and outside taps leave it open; only Not
                        // now dismisses it and continues.
                        alertDialog.setCancelable(false)

                        val forceUpdate =
                            RemoteConfig.getRemoteConfig().getValue("force_update_required")
                                .asBoolean()
                        // With Not now hidden, the dialog has no way forward except opening the
                        // store page.
                        if (forceUpdate) {
                            binding.btnNotNow.visibility = View.GONE
                        }

                        // Opens the app's store page through ACTION_VIEW; the dialog stays open
                        // and navigation does not continue.
                        binding.btnDownload.setOnClickListener {
                            val updateUrl =
                                "https://play.google.com/store/apps/details?id=com.eltetix.app.eltetix"
                            val updateIntent = Intent(Intent.ACTION_VIEW, updateUrl.toUri())
                            startActivity(updateIntent)
                        }
                        binding.btnNotNow.setOnClickListener {
                            alertDialog.dismiss()
                            // Dismissed before navigating so the dialog does not outlive the
                            // screen.
                            goToNextRoute()
                        }
                    } else {
                        goToNextRoute()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a high-accuracy request and a callback that turns each fix into an address sent to
     * SignInViewModel; it registers only if fine or coarse permission is held.
     */
    fun getLocation() {
        // Create location request
        val locationRequest = LocationRequest().apply {
            isWaitForAccurateLocation = true
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // Create location callback
        val locationCallback = object : LocationCallback() {
            // Runs for every update until onDestroyView removes the callback, so the address can
            // be sent more than once.
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.let {
                    // Get the last location
                    val location = it.lastLocation
                    val lat = location!!.latitude
                    val lng = location.longitude

                    // Use Geocoder to get address from latitude and longitude
                    val geocoder = Geocoder(requireContext(), Locale.getDefault())

                    try {
                        // A maximum of 1 result means at most one address is examined.
                        val addresses = lat.let { latitude ->
                            lng.let { longitude ->
                                geocoder.getFromLocation(
                                    latitude,
                                    longitude,
                                    1
                                )
                            }
                        }

                        // A null or empty geocoder result sends nothing.
                        if (!addresses.isNullOrEmpty()) {
                            val address = addresses[0]
                            // Missing address fields become empty strings, so the request never
                            // carries nulls.
                            val country = address.countryName ?: ""
                            val state = address.adminArea ?: ""
                            val city = address.locality ?: ""
                            val completeAddress = address.getAddressLine(0) ?: ""
                            // Coordinates sent are those of the geocoded address, not the raw fix.
                            val latitude = address.latitude.toString()
                            val longitude = address.longitude.toString()
                            val ipAddress = IPAddressHelper.getDeviceIPAddress(requireContext()) ?: ""

                            // Arguments are positional: country, state, latitude, full address,
                            // IP, city, user id, longitude; their order must match the
                            // constructor.
                            val result = LocationDataRequest(
                                country, state, latitude, completeAddress,
                                ipAddress, city, AppUtils.getUserPreference(
                                    requireContext()
                                )?.payload?.userId ?: "",
                                longitude
                            )
                            signInViewModel.location(result)
                        }
                    } catch (e: IOException) {
                        // A geocoder I/O failure is only printed, and nothing is sent for that
                        // fix.
                        e.printStackTrace()
                    }
                }
            }
        }

        // Check for location permissions
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // A null looper delivers the callbacks on the calling thread's looper
            activeLocationCallback = locationCallback
            // The callback is stored before registering so onDestroyView can remove exactly this
            // registration.
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                null
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // Only the first result is checked because a single permission was requested; any other
        // outcome shows the denial toast.
        if (requestCode == locationPermissionCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getLocation()
        } else {
            // Handle the case where the user denied the permission
            Toast.makeText(requireContext(), "Location permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
        }
    }

    override fun onDestroyView() {
        // Removing updates stops callbacks that call requireContext after the view is gone.
        activeLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        activeLocationCallback = null
        super.onDestroyView()
    }


    /**
     * Chooses the next screen from shared preferences, reading the same preference file twice.
     */
    fun goToNextRoute() {
        // A missing key yields the empty default, which counts as signed out.
        val authToken =
            requireActivity().getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE)
                .getString("auth_token", "").toString()

        // With no token, the onboarding flag decides: true goes to the onboarding-finish screen,
        // and false or absent starts onboarding from the host fragment.
        if (authToken.isEmpty()) {
            if (requireActivity().getSharedPreferences(
                    "EltetixPreference",
                    Context.MODE_PRIVATE
                ).getBoolean(
                    "on_boarding_finished",
                    false
                )
            ) {
                val action = SplashFragmentDirections.actionSplashFragmentToOnBoardingFinishFragment()
                navigate(action)
            } else {
                val action = SplashFragmentDirections.actionSplashFragmentToOnBoardingHostFragment()
                navigate(action)
            }
        } else {
            // Any non-empty token opens the dashboard without checking it, and finishing the
            // activity keeps back navigation from returning to the splash.
            requireActivity().goToActivity(ListenerDashboardActivity::class.java)
            requireActivity().finish()
        }
    }
}
