/*
 * Shows the listener's profile in two chained steps: the language list is fetched first, and only
 * when that succeeds are the languages stored in ListenerProfileViewModel and the profile
 * requested. A true "refresh data" navigation result runs the same chain again. Account deletion
 * goes through a confirmation dialog whose delete listener calls the view model; a successful
 * delete signs out of FirebaseAuth and then logs out through AppUtils. Toolbar back and system
 * back share onBackNavigation, while onResume hides the dashboard's bottom navigation.
 */
package com.eltetix.app.eltetix.ui.listener.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.firebase.auth.FirebaseAuth
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentListenerProfileBinding
import com.eltetix.app.eltetix.ui.creator.viewmodels.SignUpViewModel
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.dashboard.ListenerProfileObserver
import com.eltetix.app.eltetix.ui.listener.viewmodels.ListenerProfileViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.getNavigationResult
import com.eltetix.app.eltetix.util.extensions.showToast

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ListenerProfileFragment:
        Hilt_ListenerProfileFragment<ListenerProfileViewModel, FragmentListenerProfileBinding>(){

    private val signUpViewModel: SignUpViewModel by viewModels()
    override val mViewModel: ListenerProfileViewModel by viewModels()
    private val auth: FirebaseAuth = FirebaseAuth.getInstance()
    private val args: ListenerProfileFragmentArgs by navArgs()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentListenerProfileBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the language request that the profile load waits on; it runs once per fragment
        // creation, not each time the view is recreated.
        signUpViewModel.getAllLanguages()
    }

    override fun initializeObserver() {
        // A null LiveData means nothing is observed, and a false result leaves the shown data as
        // it is.
        getNavigationResult<Boolean>("refresh data")?.observe(viewLifecycleOwner) { result ->
            if (result) {
                signUpViewModel.getAllLanguages()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observeAPICall() {
        signUpViewModel.getAllLanguagesLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when(state) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    // Languages are stored before getProfileData is called, so the profile is
                    // requested only after a successful language fetch; on error no profile
                    // request is made.
                    mViewModel.preferredLanguages = state.data.results
                    mViewModel.getProfileData()
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        })

        // Shows the profile and stores it as the signed-in user's details; a missing profile
        // leads to the edit screen.
        mViewModel.profileLiveData.observe(viewLifecycleOwner, ListenerProfileObserver(1, this))
        // Loading shows no progress bar here, unlike the language request above.
        mViewModel.deleteAccountLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                }

                is State.Success -> {
                    // Signs out of FirebaseAuth first and then runs the app's own logout before
                    // showing the server message.
                    auth.signOut()
                    AppUtils.logout(requireContext())
                    requireContext().showToast(state.data.message)
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(state.message)
                }
            }
        })
    }

    override fun setupUI() {
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        mViewBinding.lifecycleOwner = this@ListenerProfileFragment.viewLifecycleOwner
        mViewBinding.toolbar.apply {
            this.setNavigationIcon(R.drawable.ic_back_white)
            this.setNavigationOnClickListener {
                onBackNavigation()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view and does not pile
        // up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackNavigation()
        }
        mViewBinding.ivEdit.setOnClickListener {
            // Passes whatever profileResponse the view model holds at tap time to the edit screen.
            val action = ListenerProfileFragmentDirections.actionListenerProfileFragmentToListenerEditProfileFragment(mViewModel.profileResponse)
            findNavController().navigate(action)
        }
        // The string resource holds HTML markup, rendered here as styled text.
        mViewBinding.tvDelete.text = Html.fromHtml(getString(R.string.delete_account))
        mViewBinding.tvDelete.setOnClickListener {
            // The delete listener keeps this fragment to reach mViewModel; the cancel listener
            // only dismisses the dialog.
            AppUtils.showDeleteAccountDialog(requireContext(),
            DeleteAccountDialogClickListener(this@ListenerProfileFragment), CancelDialogClickListener())
        }
    }

    /**
     * Hides the bottom nav on every resume; onBackNavigation shows it again only when the
     * showBottomNavOnBackPressed argument is true.
     */
    override fun onResume() {
        super.onResume()
        (activity as? ListenerDashboardActivity)?.hideBottomNav()
    }
    fun onBackNavigation() {
        findNavController().popBackStack()
        // The flag comes from the arguments this screen was opened with, so each caller decides
        // whether the bottom nav returns.
        if (args.showBottomNavOnBackPressed) {
            (activity as? ListenerDashboardActivity)?.showBottomNav()
        }
    }
}
