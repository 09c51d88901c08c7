/*
 * Binds notifications into card rows that are tinted when unseen. Tapping a row marks that
 * notification seen through the fragment's view model. It then navigates the fragment to the show
 * episode list, with the notification's redirection link as the show id. Colours and navigation
 * both go through the owning fragment, so binds and taps need it attached.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.NotificationListResponse
import com.eltetix.app.eltetix.databinding.ItemNotificationBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.ui.listener.dashboard.NotificationFragment
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import android.os.Bundle

class NotificationAdapter(val notificationFragment: NotificationFragment) : BaseRecyclerViewAdapter<NotificationListResponse.ResultsItem, ItemNotificationBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_notification
    }

    override fun bindItems(holder: BaseViewHolder<ItemNotificationBinding>, position: Int) {

        val binding = holder.binding

        with(binding) {
            tvNotificationTitle.text = items[position]?.title
            tvNotificationBody.text = items[position]?.body

            ivNotificationImage.setGlideRoundedImage(items[position]?.image)

            // Only an explicit false gets the highlight colour; a null isSeen falls through to
            // white like a seen item.
            if (items[position]?.isSeen == false) {
                itemRootView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        notificationFragment.requireContext(),
                        R.color.notification_color
                    )
                )
            } else {
                itemRootView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        notificationFragment.requireContext(),
                        R.color.white
                    )
                )
            }

            itemRootView.setOnClickListener {

                // The id goes through a string template, so a null id is sent as text rather than
                // as null.
                val idFromNotification = items[position]?.id

                // Mark notification as seen
                notificationFragment.mViewModel.markNotificationSeen("${idFromNotification}")

                val redirectionLinkFromNotification = items[position]?.redirectionLink

                notificationFragment.findNavController().apply {
                    // The two deeplink keys are put as null and the create flag as false, so the
                    // target screen opens as a plain show view.
                    val bundle = Bundle().apply {
                        putString("show_id", redirectionLinkFromNotification)
                        putBoolean("is_create_sochgram_flow", false)
                        putString("deeplink_show_id", null)
                        putString("deeplink_episode_id", null)
                    }
                    navigate(
                        R.id.action_notificationFragment_to_showAllEpisodeListFragment,
                        bundle
                    )
                }
            }

        }

    }

}
