/*
 * Describes the navigation step from the channel detail screen to the channel creation screen,
 * carrying one optional channel record. The navigation library uses actionId to pick the
 * destination and arguments to build the bundle, which CreateChannelFragmentArgs.fromBundle later
 * reads under the same "channel_detail" key.
 */
package com.eltetix.app.eltetix.ui.creator.channel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ChannelListResponse
import java.io.Serializable

class ActionChannelDetailFragmentToCreateChannelFragment(
    val channelDetail: ChannelListResponse.Result?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_channelDetailFragment_to_createChannelFragment


    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The branch depends only on the record's declared type, not on the value, so a null
            // channelDetail is still written under the key, and fromBundle requires that key to be
            // present.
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
        return "ActionChannelDetailFragmentToCreateChannelFragment(channelDetail=$channelDetail)"
    }

    override fun equals(other: Any?): Boolean {
        this === other && return true
        if (other !is ActionChannelDetailFragmentToCreateChannelFragment) return false

        if (channelDetail != other.channelDetail) return false

        return true
    }

    /**
     * Kotlin's nullable hashCode returns 0 when channelDetail is null, which keeps it consistent
     * with equals.
     */
    override fun hashCode(): Int {
        return channelDetail.hashCode()
    }

}
