/*
 * Presents the upgrade option to creators. setupUI binds the layout to the view lifecycle, shows
 * and titles the host's toolbar, and routes taps on the pro-plan card through
 * ExploreFragmentClickListener4. The view model comes from viewModels() and is exposed through
 * mViewModel, while the observer and API hooks stay empty.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard

import com.eltetix.app.eltetix.ui.base.BaseMainFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentUpgradeToProBinding
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.viewmodels.UpgradeToProViewModel
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragmentClickListener4
import dagger.hilt.android.AndroidEntryPoint

/**
 * Creators can go to pro plan from this fragment
 */
@AndroidEntryPoint
class UpgradeToProFragment : Hilt_UpgradeToProFragment<UpgradeToProViewModel, FragmentUpgradeToProBinding>() {
    private val viewModel: UpgradeToProViewModel by viewModels()

    override fun setupUI() {
        mViewBinding.also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        (activity as? CreatorDashboardActivity)?.apply {
            showToolbar()
            setToolbar(title = getString(R.string.toolbar_title_upgrade), homeIcon = R.drawable.ic_back_white)
        }
        mViewBinding.cvProPlan.setOnClickListener {
            onUpgradeToPro()
        }
    }

    /**
     * Builds a new listener on each tap, passing this fragment and the value 2, and hands it the
     * card as the clicked view.
     */
    private fun onUpgradeToPro() {
        // Opens the plans screen.
        ExploreFragmentClickListener4(this, 2).onClick(mViewBinding.cvProPlan)
    }

    override fun initializeObserver() {
    }

    override fun observeAPICall() {
    }

    /**
     * Exposes the same fragment-scoped instance that viewModels() created, so the overridden
     * property and the local field never diverge.
     */
    override val mViewModel: UpgradeToProViewModel get() = viewModel

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUpgradeToProBinding {
        return FragmentUpgradeToProBinding.inflate(inflater,container,false)
    }


}
