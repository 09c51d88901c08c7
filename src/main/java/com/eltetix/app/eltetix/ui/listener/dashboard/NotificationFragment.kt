/*
 * Shows the listener's list of notifications and lets them be cleared. onResume asks the view
 * model for the list, and observeAPICall turns each loading, success or error state into a
 * progress bar, adapter items, an empty-list message or a toast. Tapping the clear-all text asks
 * the view model to clear, and a successful clear requests the list again, so the first observer
 * redraws it. The screen also hides the dashboard's bottom navigation while it is showing.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentNotificationBinding
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.adapters.NotificationAdapter
import com.eltetix.app.eltetix.ui.listener.viewmodels.NotificationViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.RecyclerTouchListener
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment<NotificationViewModel, FragmentNotificationBinding>() {

    /**
     * Built on first use, and null if the fragment has no context at that moment; every call on it
     * uses ?. so that case is skipped rather than failing.
     */
    private val notificationListAdapter by lazy {
        context?.let { NotificationAdapter(this) }
    }
    override val mViewModel: NotificationViewModel by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentNotificationBinding.inflate(inflater, container, false)


    override fun observeAPICall() {
        mViewModel.notificationListLiveData.observe(
            viewLifecycleOwner, Observer {
                when (it) {
                    is State.Loading -> {
                        AppUtils.showProgressBar(requireContext())
                    }

                    is State.Success -> {
                        AppUtils.hideProgressBar()
                        // Only a non-empty result reaches the adapter; an empty one hides the
                        // clear-all text and puts the no-notification title into the empty-list
                        // layout.
                        if (it.data.isNotEmpty()) {
                            notificationListAdapter?.addItems(it.data)
                        } else {
                            mViewBinding.tvClearNotification.visibility = View.GONE
                            mViewBinding.layoutEmptyList.tvEmptyListTitle.text =
                                getString(R.string.no_notification)
                        }
                    }

                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(it.message)
                    }
                }
            }
        )

        // Delivered through EventObserver rather than a plain Observer.
        mViewModel.clearNotificationLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    is State.Loading -> {
                    }

                    is State.Success -> {
                        requireContext().showToast("Marked all notification as Read")
                        // Requesting the list again sends the fresh data through
                        // notificationListLiveData, so the list observer above refreshes the
                        // screen.
                        mViewModel.getNotificationList()
                    }

                    is State.Error -> {
                        AppUtils.hideProgressBar()
                        requireContext().showToast(it.message)
                    }
                }
            }
        )
    }

    override fun setupUI() {
        mViewBinding.apply {
            // The clear_all string is passed through Html.fromHtml so that any markup in it is
            // rendered as styled text.
            tvClearNotification.text = Html.fromHtml(getString(R.string.clear_all))
            tvClearNotification.setOnClickListener {
                mViewModel.clearNotification()
            }
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_back_white)
                setNavigationOnClickListener {
                    // Returns to the previous destination on the navigation back stack.
                    findNavController().popBackStack()
                }
            }
            rvNotification.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = notificationListAdapter
                addOnItemTouchListener(
                    RecyclerTouchListener(requireContext(), this,
                        object : RecyclerTouchListener.ClickListener {
                            override fun onClick(view: View?, position: Int) {

                            }

                            override fun onLongClick() {
                            }

                        })
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once at creation reloads the list every time the fragment
        // comes back to the foreground.
        mViewModel.getNotificationList()
        (activity as? ListenerDashboardActivity)?.hideBottomNav()
    }

    override fun initializeObserver() {
    }

}
