/*
 * Shows the creator dashboard, with one section each for channels, shows and episodes. Each
 * section shows either a create prompt or a count, depending on whether the count is zero. setupUI
 * sets up the host activity's toolbar, wires the click listeners, fills in the user's name and
 * then requests the dashboard data. observeAPICall turns each State that dashboardLiveData emits
 * into progress bar, view and toast updates. Taps on the cards and the record button move to their
 * matching destinations.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentHomeBinding
import com.eltetix.app.eltetix.ui.base.BaseFragment
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.viewmodels.HomeViewModel
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import com.eltetix.app.eltetix.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fragment is its own click listener, so all four tappable views are sent to the single
 * onClick below.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeViewModel, ViewBinding>(), View.OnClickListener {

    /**
     * viewModels() scopes the view model to this fragment, so it lasts across configuration
     * changes and its LiveData keeps the latest dashboard state.
     */
    override val mViewModel:HomeViewModel by viewModels()
    /**
     * The inflated binding is returned as a plain ViewBinding, so observeAPICall and setupUI each
     * cast mViewBinding back to FragmentHomeBinding before using its views.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentHomeBinding.inflate(inflater,container,false)
    }

    /**
     * Nothing is registered here, because the only observed data is handled in observeAPICall.
     */
    override fun initializeObserver() {

    }

    override fun observeAPICall() {
        // Each emitted State drives the shared progress bar, and the Success and Error branches
        // both hide it again.
        mViewModel.dashboardLiveData.observe(viewLifecycleOwner, EventObserver{
            when (it) {
                is State.Loading -> {
                    AppUtils.showProgressBar(requireContext())
                }
                is State.Success -> {
                    AppUtils.hideProgressBar()
                    val mViewBinding = mViewBinding as FragmentHomeBinding
                    val response = it.data.payload
                    // The channel, show and episode sections follow the same pattern: one
                    // container is always shown and the other hidden, so they never appear
                    // together. For example, with channels 0 the label is label_channel and only
                    // the create container shows; with channels 3 the label is label_total_channel
                    // and the count container shows "3".
                    if (response.channels==0){
                        mViewBinding.tvLabelChannel.text = getString(R.string.label_channel)
                        mViewBinding.clCreateChannelContainer.show()
                        mViewBinding.clChannelCountContainer.visibility = View.GONE
                    }else{
                        mViewBinding.tvLabelChannel.text = getString(R.string.label_total_channel)
                        mViewBinding.clCreateChannelContainer.visibility = View.GONE
                        mViewBinding.clChannelCountContainer.show()
                        mViewBinding.tvChannelCount.text= response.channels.toString()
                    }

                    if (response.shows==0){
                        mViewBinding.tvLabelShow.text = getString(R.string.label_show)
                        mViewBinding.clCreateShowContainer.show()
                        mViewBinding.clShowCountContainer.visibility = View.GONE
                    }else{
                        mViewBinding.tvLabelShow.text = getString(R.string.label_total_shows)
                        mViewBinding.clCreateShowContainer.visibility = View.GONE
                        mViewBinding.clShowCountContainer.show()
                        mViewBinding.tvShowCount.text = response.shows.toString()
                    }

                    if (response.episodes==0){
                        mViewBinding.tvLabelEpisode.text = getString(R.string.label_episode)
                        mViewBinding.clCreateEpisodeContainer.show()
                        mViewBinding.clEpisodeCountContainer.visibility = View.GONE
                    }else{
                        mViewBinding.tvLabelEpisode.text = getString(R.string.label_total_episodes)
                        mViewBinding.clCreateEpisodeContainer.visibility = View.GONE
                        mViewBinding.clEpisodeCountContainer.show()
                        mViewBinding.tvEpisodeCount.text = response.episodes.toString()
                    }
                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    // The error text from the State is shown as a toast.
                    requireContext().showToast(it.message)
                }
            }
        })
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, and a null or unlisted id matches no branch, so nothing
        // happens.
        when(v?.id){
            R.id.cv_channel ->{
                navigate(HomeFragmentDirections.actionHomeFragmentToChannelFragment())
            }
            R.id.cv_show ->{
                navigate(HomeFragmentDirections.actionHomeFragmentToShowsFragment())
            }
            R.id.cv_episode ->{
                navigate(HomeFragmentDirections.actionHomeFragmentToEpisodesFragment())
            }
            R.id.fab_record ->{
                navigate(HomeFragmentDirections.actionHomeFragmentToRecordingFragment())
            }
        }
    }

    override fun setupUI() {
        val mViewBinding = mViewBinding as FragmentHomeBinding
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        // The safe cast skips the toolbar setup when the host is not a CreatorDashboardActivity.
        with(activity as? CreatorDashboardActivity){
            this?.let {
                // Only touch the toolbar once the activity's own binding exists
                if(it.isBound){
                    it.showToolbar()
                    val toolbarTitle = it.getString(R.string.toolbar_title_dashboard)
                    it.setToolbar(title = toolbarTitle)
                    it.bindSideNavHeaderData()
                }

            }
        }
        with(mViewBinding){
            cvChannel.setOnClickListener(this@HomeFragment)
            cvShow.setOnClickListener(this@HomeFragment)
            cvEpisode.setOnClickListener(this@HomeFragment)
            fabRecord.setOnClickListener(this@HomeFragment)
            // Reads the stored "full_name" from the private "EltetixPreference" file and falls
            // back to an empty string when the key is absent.
            tvFullName.text = requireContext().getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE).getString("full_name","").toString()
        }
        // The request goes out last, after the views and listeners are ready, and its result comes
        // back through dashboardLiveData.
        mViewModel.getDashboardDetails()
    }
}
