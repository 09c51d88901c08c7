/*
 * Runs the sign-in screen: it offers Google sign-in, links to sign-up and password reset, and
 * reacts to three view-model result streams. A Google attempt goes from the button through the
 * Google sign-in activity into onActivityResult and then to the view model's
 * firebaseAuthWithGoogle. Success on repository.googleUserLiveData then triggers googleSignIn, and
 * its result on googleSignInLiveData sends the user to the dashboard. signInLiveData ends the same
 * way for the other sign-in path. The messaging token is fetched on creation and after each
 * successful sign-in, and it reaches the view model only once the user counts as logged in.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.SignInResponse
import com.eltetix.app.eltetix.databinding.FragmentSigninBinding
import com.eltetix.app.eltetix.ui.creator.viewmodels.SignInViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.RequestMultiplePermissions
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.showToast
import com.eltetix.app.eltetix.util.extensions.snackbar
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment<SignInViewModel, FragmentSigninBinding>() {

    override val mViewModel: SignInViewModel by viewModels()
    lateinit var googleSignInClient: GoogleSignInClient

    /**
     * Assigned in setupUI and read in onResume, so setupUI must run before the first resume or the
     * lateinit access throws.
     */
    lateinit var requestMultiplePermissions: RequestMultiplePermissions
    lateinit var locationManager: LocationManager

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSigninBinding {
        return FragmentSigninBinding.inflate(inflater, container, false)
    }

    override fun setupUI() {
        mViewBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewmodel = mViewModel

        }
        requestMultiplePermissions = RequestMultiplePermissions(requireActivity())

        mViewBinding.btnSkipNow.setOnClickListener(SignUpFragmentOnClickListener0(this, 0))
        mViewBinding.googleSignInButton.setOnClickListener {
            // Request code 101 is the value onActivityResult checks to recognise the Google
            // sign-in result.
            startActivityForResult(googleSignInClient.signInIntent, 101)
        }
        mViewBinding.layoutSignUpFooter.tvSignUp.setOnClickListener {
            findNavController().navigate(
                SignInFragmentDirections.actionSignInFragmentToSignUpFragment()
            )
        }
        mViewBinding.tvForgetPassword.setOnClickListener {
            findNavController().navigate(
                SignInFragmentDirections.actionSignInFragmentToForgetPasswordFragment()
            )
        }

    }

    override fun observeAPICall() {
        // This is the first step of the Google path. Loading shows the progress bar, and the bar
        // stays up through the second step because googleSignInLiveData ignores Loading and hides
        // it only on Success or Error.
        mViewModel.repository.googleUserLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    // Starts the second step with the view model's googleTokenId; its result
                    // arrives on googleSignInLiveData.
                    mViewModel.googleSignIn(mViewModel.googleTokenId)
                    getFCMToken()
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        })
        mViewModel.googleSignInLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {}
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    // Every Success on this stream must carry a SignInResponse, or the cast throws
                    // ClassCastException.
                    AppUtils.redirectToDashboard(requireActivity(), it.data as SignInResponse)
                    getFCMToken()
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        })
        mViewModel.signInLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    AppUtils.redirectToDashboard(requireActivity(), it.data as SignInResponse)
                    // Calling again after login lets the token reach the view model, since earlier
                    // calls drop it while isUserLoggedIn is still false.
                    getFCMToken()
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        })
    }

    override fun initializeObserver() {
        mViewModel.messageLiveData.observe(viewLifecycleOwner, EventObserver {
            // The emitted values are string resource ids, and a resource that resolves to blank
            // text shows no snackbar.
            if (getString(it).isNotBlank())
                snackbar(mViewBinding.rootLayout, getString(it))
        })
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            // A cancelled or failed sign-in surfaces as ApiException from getResult and is only
            // logged, so the user sees no toast in that case.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                Timber.i("id= ${account?.id}  \nidToken= ${account?.idToken}")
                // A missing ID token is passed on as an empty string instead of skipping the call.
                mViewModel.firebaseAuthWithGoogle(account?.idToken ?: "")
            } catch (e: ApiException) {
                Timber.e("Google sign in failed = $e")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestIdToken with the web client id makes the returned account carry the ID token read
        // in onActivityResult. The client is built here so it exists before the button that uses
        // it is wired.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireContext(), gso)

        getFCMToken()
    }

    fun getFCMToken() {
        // A failed task is logged and ignored, and so is an empty token; a non-empty token goes to
        // firebaseToken only for a logged-in user.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.e("Fetching FCM registration token failed ${task.exception}")
                return@OnCompleteListener
            }
            // Get new FCM registration token
            val token = task.result ?: ""
            Timber.i("Firebase Token = $token")

            if (token.isNotEmpty()) {
                if (AppUtils.isUserLoggedIn(requireContext())) {
                    mViewModel.firebaseToken(token)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // The manager is fetched again on every resume, and location is requested only while the
        // GPS provider is enabled. Turning GPS on in settings and coming back to the screen
        // therefore triggers getLocation.
        locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestMultiplePermissions.getLocation(locationManager)
        }
    }

}
