/*
 * Shows the distribution screen of the creator dashboard. getViewBinding inflates its layout
 * binding and setupUI wires the toolbar's back icon to step up the navigation stack. Each time the
 * fragment resumes, it hides the host activity's toolbar, but only when that host is a
 * CreatorDashboardActivity.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard

import com.eltetix.app.eltetix.ui.base.BaseFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentDistributionBinding
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.viewmodels.DistributionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DistributionFragment :
    Hilt_DistributionFragment<DistributionViewModel, FragmentDistributionBinding>() {

    private val viewModel: DistributionViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDistributionBinding {
        // Passing false leaves attaching the view to the fragment framework; attaching it here as
        // well would add the view to the container twice.
        return FragmentDistributionBinding.inflate(inflater, container, false)
    }
    override fun setupUI() {
        // Binding to the view lifecycle, not the fragment's, stops data-binding observers once the
        // view is destroyed.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_white)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * This runs on every resume, so the host toolbar is hidden again whenever the screen returns;
     * the safe cast yields null and skips hiding under any other activity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? CreatorDashboardActivity)?.hideToolbar()
    }

    override fun initializeObserver() {

    }

    override fun observeAPICall() {

    }

}
