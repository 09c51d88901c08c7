/*
 * Shows one monetisation's details and lets the creator delete it. setupUI binds the view model to
 * the layout and seeds its proposal status from the navigation argument. It also wires the delete
 * icon to a confirmation dialog whose action is a DeleteMonetisationAction. That action starts the
 * view model's delete call. observeAPICall turns the resulting state stream into a progress bar
 * and a toast, and on success into a return to the monetisation list with a refresh flag set.
 */
package com.eltetix.app.eltetix.ui.creator.monetisation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentMonetisationDetailBinding
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationDetailViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.setNavigationResult
import com.eltetix.app.eltetix.util.extensions.showToast
import com.eltetix.app.eltetix.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MonetisationDetailFragment :
    Hilt_MonetisationDetailFragment<MonetisationDetailViewModel, FragmentMonetisationDetailBinding>() {

    /**
     * Parsed lazily from the fragment's arguments; internal so DeleteMonetisationAction can read
     * the monetisation id.
     */
    internal val args: MonetisationDetailFragmentArgs by navArgs()

    /**
     * Scoped to this fragment and also used by DeleteMonetisationAction, so the delete request it
     * starts reports its state to the observer below.
     */
    override val mViewModel: MonetisationDetailViewModel by viewModels()

    override fun initializeObserver() {

    }

    override fun onResume() {
        super.onResume()
        (activity as? CreatorDashboardActivity)?.hideToolbar()
    }

    override fun observeAPICall() {
        // Observed with viewLifecycleOwner so the callbacks stop once the view is destroyed.
        mViewModel.deleteShowMonetizationLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(state.data.payload.message)
                    // The result is stored under "refresh list" before popping, so it is already
                    // in place when the list destination becomes visible again.
                    setNavigationResult(this, "refresh list", true)
                    // With inclusive set to false, every destination above monetisationFragment is
                    // popped and that fragment stays on screen.
                    findNavController().popBackStack(R.id.monetisationFragment, false)
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    // On error the screen stays open and only the message is shown, so the user
                    // can retry the delete.
                    requireContext().showToast(state.message)
                }
                else -> {}
            }
        })
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMonetisationDetailBinding {
        return FragmentMonetisationDetailBinding.inflate(inflater, container, false)
    }

    override fun setupUI() {
        mViewBinding.apply {
            // Lets LiveData bound in the layout follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewmodel = mViewModel
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_back_white)
                setNavigationOnClickListener { findNavController().popBackStack() }
            }
            ivMonetisationDelete.setOnClickListener {
                // The delete request is sent only if the user confirms this dialog, through the
                // action passed to it.
                AppUtils.showDeleteDialog(
                    context = requireContext(),
                    title = "Do you really want to remove this monetisation?",
                    message = "This action cannot be undone.",
                    action = DeleteMonetisationAction(this@MonetisationDetailFragment)
                )
            }
            args.monetisationDetail.let {
                // Copies the argument's proposal status into the view model's observable value,
                // where the bound layout can read it.
                mViewModel.monetisationProposalStatus.value = it.proposalStatus
            }

        }
    }

}
