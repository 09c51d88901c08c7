/*
 * Shows the upgrade plan screen with a toolbar whose back icon returns to the previous screen. The
 * base fragment gets its binding from getViewBinding, and setupUI then casts that binding back to
 * the concrete type. The observer hooks are empty.
 */
package com.eltetix.app.eltetix.ui.creator.upgradeplan

import com.eltetix.app.eltetix.ui.creator.viewmodels.EmptyViewModel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentUpgradePlanBinding
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.viewmodels.UpgradePlanViewModel

class UpgradePlanFragment : Hilt_UpgradePlanFragment<EmptyViewModel, ViewBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentUpgradePlanBinding.inflate(inflater, container, false)
    }

    override fun initializeObserver() {

    }

    private val viewModel by viewModels<UpgradePlanViewModel>()
    override fun observeAPICall() {

    }

    override fun setupUI() {
        // This cast holds only while getViewBinding returns FragmentUpgradePlanBinding.
        val binding = mViewBinding as FragmentUpgradePlanBinding
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_white)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * With any other host activity, as? yields null and hideToolbar is skipped.
     */
    override fun onResume() {
        super.onResume()
        (activity as? CreatorDashboardActivity)?.hideToolbar()
    }
}
