/*
 * Shows a sponsor brand's details and lets the creator go on to send that brand a proposal.
 * onCreate asks the view model to load the brand named by the brand_id argument. observeAPICall
 * turns each loading state into the global progress bar, the view model's bound fields, or an
 * error toast. The send button passes the show id and whatever monetizationBrandDetailResponse the
 * view model holds at tap time to the proposal screen.
 */
package com.eltetix.app.eltetix.ui.creator.monetisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentSponsorDetailBinding
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.viewmodels.SponsorDetailViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.setGlideCircularImage
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SponsorDetailFragment : Hilt_SponsorDetailFragment<SponsorDetailViewModel, FragmentSponsorDetailBinding>() {
    override val mViewModel: SponsorDetailViewModel by viewModels()
    private val args by navArgs<SponsorDetailFragmentArgs>()

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentSponsorDetailBinding {
        return FragmentSponsorDetailBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val brandId = args.brandId
        // This runs in onCreate, not in view setup, so returning from the back stack rebuilds the
        // view without loading the brand again.
        mViewModel.getMonetizationBrandDetail(brandId)
    }

    /**
     * The toolbar is hidden on each resume. The safe cast does nothing if the host activity is not
     * CreatorDashboardActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? CreatorDashboardActivity)?.hideToolbar()

    }

    override fun initializeObserver() {
    }

    override fun setupUI() {
        mViewBinding.apply {
            // The binding needs a lifecycle owner to observe the view model's LiveData fields.
            // Without it, the values set in observeAPICall would not reach the layout.
            lifecycleOwner = viewLifecycleOwner
            viewmodel = mViewModel

            val toolbar = toolbar
            toolbar.setNavigationIcon(R.drawable.ic_back_white)
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            // Navigation uses the response stored in the view model, not the copied display
            // fields.
            btnSendProposal.setOnClickListener {
                findNavController().navigate(
                    SponsorDetailFragmentDirections.actionSponsorDetailFragmentToSendProposalToSponsorFragment(
                        args.showId, mViewModel.monetizationBrandDetailResponse
                    )
                )
            }
        }
    }

    override fun observeAPICall() {
        // This is tied to viewLifecycleOwner. LiveData hands the latest state to each new
        // observer, so a recreated view is refilled from the last Success without another request.
        mViewModel._monetizationBrandDetailLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }

                is State.Success -> {
                    AppUtils.hideProgressBar()
                    // Success is treated as always carrying data; a null here throws
                    // NullPointerException.
                    val brandDetailResponse = response.data!!
                    // A null or empty image URL skips the Glide load, so ivBrand keeps its layout
                    // image.
                    if (brandDetailResponse.brandImage.isNullOrEmpty().not()) {
                        mViewBinding.ivBrand.setGlideCircularImage(brandDetailResponse.brandImage)
                    }
                    mViewModel.brandName.value = brandDetailResponse.brandName
                    // The budget is turned into text for the bound field.
                    mViewModel.budget.value = brandDetailResponse.budget.toString()
                    mViewModel.community.value = brandDetailResponse.brandCategory.name
                    mViewModel.duration.value = brandDetailResponse.campaignDuration
                    mViewModel.adDelivery.value = brandDetailResponse.monetizationAdDelivery
                    mViewModel.rolls.value = brandDetailResponse.hostReadRolls
                }

                is State.Error -> {
                    AppUtils.hideProgressBar()
                    // The progress bar is hidden before the toast, so a failed load does not leave
                    // the spinner on screen.
                    requireContext().showToast(response.message)
                }
            }
        }
    }
}
