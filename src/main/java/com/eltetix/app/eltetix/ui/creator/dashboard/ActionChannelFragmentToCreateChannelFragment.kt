/*
 * Describes the navigation step from the channel screen to the channel creation screen. Because
 * channelDetail defaults to null, the action can be built with no record. The bundle still carries
 * the "channel_detail" key that CreateChannelFragmentArgs.fromBundle requires.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ChannelListResponse
import java.io.Serializable

class ActionChannelFragmentToCreateChannelFragment(
    val channelDetail: ChannelListResponse.Result? = null
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_channelFragment_to_createChannelFragment


    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is tested first, so a type implementing both interfaces is stored as
            // Parcelable. A type implementing neither makes building the bundle throw instead of
            // navigating.
            if (Parcelable::class.java.isAssignableFrom(ChannelListResponse.Result::class.java)) {
                bundle.putParcelable("channel_detail", channelDetail)

            } else if (Serializable::class.java.isAssignableFrom(ChannelListResponse.Result::class.java)) {
                bundle.putSerializable("channel_detail", channelDetail as Serializable?)

            } else throw java.lang.UnsupportedOperationException(
                ChannelListResponse.Result::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
            )

            return bundle
        }

    override fun toString(): String {
        return "ActionChannelFragmentToCreateChannelFragment(channelDetail=$channelDetail)"
    }

    override fun equals(other: Any?): Boolean {
        // Only channelDetail is compared, since actionId is fixed for the class.
        this === other && return true
        if (other !is ActionChannelFragmentToCreateChannelFragment) return false

        if (channelDetail != other.channelDetail) return false

        return true
    }

    override fun hashCode(): Int {
        return channelDetail.hashCode()
    }

}
