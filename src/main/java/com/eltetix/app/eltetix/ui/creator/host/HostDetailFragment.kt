/*
 * Shows one host's details, lets the user edit or delete it, and tells the host list whether it
 * should reload. setupUI binds the host from the navigation arguments to the view model and wires
 * the toolbar, edit, delete and add buttons. It also listens for a Boolean "refresh data" result
 * that triggers a fresh fetch of this host. observeAPICall turns the view model's delete and
 * reload states into progress bar, toast, navigation and "refresh list" updates. Both results use
 * plain string keys, so whoever sets or reads them must spell the key the same way.
 */
package com.eltetix.app.eltetix.ui.creator.host

import com.eltetix.app.eltetix.ui.base.BaseFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.HostListResponse
import com.eltetix.app.eltetix.databinding.FragmentHostDetailBinding
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.viewmodels.HostDetailViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.getNavigationResult
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.setNavigationResult
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so the viewModels() delegate below can build the injected HostDetailViewModel.
 */
@AndroidEntryPoint
class HostDetailFragment : Hilt_HostDetailFragment<HostDetailViewModel, FragmentHostDetailBinding>() {

    /**
     * Navigation arguments. hostDetail may be null; then setup binds nothing and a "refresh data"
     * result triggers no reload.
     */
    val args: HostDetailFragmentArgs by navArgs()

    /** [mViewModel] lazy initialized here. */
    override val mViewModel: HostDetailViewModel by viewModels()

    override fun setupUI() {
        mViewBinding.apply {
            // The binding gets the view lifecycle owner so LiveData used in the layout updates
            // with the view and stops when the view is destroyed, not when the fragment is.
            lifecycleOwner = viewLifecycleOwner
            viewmodel = mViewModel

            // Resets "refresh list" to false on every setup. Only a successful delete or reload
            // below sets it to true, so leaving without changes does not ask the list to reload.
            setNavigationResult(key = "refresh list", false)

            // Toolbar onClick
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_back_white)
                setNavigationOnClickListener { findNavController().popBackStack() }
            }

            // Passes the view model's current hostListResponseResult rather than args.hostDetail,
            // so after a reload the edit screen gets the refreshed data.
            ivHostEdit.setOnClickListener {
                navigate(
                    directions = HostDetailFragmentDirections.actionHostDetailFragmentToCreateHostFragment(
                        hostListResponseResult = mViewModel.hostListResponseResult
                    )
                )
            }

            // Deletion starts only from the dialog's positive button. Its outcome arrives through
            // _deleteHostLiveData in observeAPICall.
            ivHostDelete.setOnClickListener {
                AppUtils.showCustomAlertDialogBox(
                    requireContext(),
                    message = getString(R.string.dialog_title_to_delete),
                    onPositiveButtonClick = {
                        mViewModel.deleteHost(
                            hostId = args.hostDetail?.id ?: ""
                        )
                    }
                )
            }

            fabAddHost.setOnClickListener {
                // A null argument opens the create screen without an existing host.
                navigate(directions = HostDetailFragmentDirections.actionHostDetailFragmentToCreateHostFragment(null))
            }

            // Shows the passed-in host at once, with no network call.
            args.hostDetail?.let { mViewModel.bindDataToUI(hostData = it) }

            // When a later screen returns true under "refresh data", the host is fetched again by
            // id. A false result or a missing id does nothing.
            getNavigationResult<Boolean>("refresh data")?.observe(viewLifecycleOwner) { result ->
                if (result) {
                    args.hostDetail?.id?.let { hostId -> mViewModel.getHostDetail(hostId) }
                }
            }
        }
    }

    override fun initializeObserver() {}

    override fun observeAPICall() {
        // Each state that is not Loading hides the progress bar first. On Success it toasts the
        // server message and flags the list for reload before leaving.
        mViewModel._deleteHostLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    showToast(requireContext(), state.data.payload.message)
                        setNavigationResult(key = "refresh list", true)
                        // With inclusive = false, every destination above hostsFragment is popped
                        // but hostsFragment itself stays, so the user lands on the host list.
                        findNavController().popBackStack(R.id.hostsFragment, false)
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    showToast(requireContext(), state.message)
                }
            }
        })

        // Handles the reload started by "refresh data". On success the fragment stays open and
        // binds the fresh data.
        mViewModel._hostDetailLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    state.data.payload.apply {
                        // Rebuilds a list item from the detail payload by position, so these
                        // twelve arguments must stay in the Result constructor's parameter order.
                        mViewModel.bindDataToUI(
                            hostData = HostListResponse.Result(
                                createdAt, description, email, firstName, gender, hostImage,
                                id, isUnlisted, joinedPlatform, lastName, tags, updatedAt
                            )
                        )
                    }
                    // The list is flagged as well, because its entry for this host may now be
                    // stale.
                    setNavigationResult(key = "refresh list", true)
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    showToast(requireContext(), state.message)
                }
            }
        })
    }

    /**
     * Hides the activity's toolbar each time this fragment resumes, since the screen uses its own
     * toolbar with a back icon. Inside any other activity nothing happens.
     */
    override fun onResume() {
        super.onResume()

        activity?.let {
            when (it) {
                is CreatorDashboardActivity -> it.hideToolbar()
                else -> {}
            }
        }
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHostDetailBinding {
        return FragmentHostDetailBinding.inflate(inflater, container, false)
    }

}
