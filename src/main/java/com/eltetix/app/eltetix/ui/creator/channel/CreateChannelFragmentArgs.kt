/*
 * Rebuilds the channel creation screen's arguments from the bundle written by either
 * ActionChannelFragmentToCreateChannelFragment or
 * ActionChannelDetailFragmentToCreateChannelFragment. Both write "channel_detail" even when their
 * record is null, so fromBundle succeeds for either route. A null channelDetail here comes from a
 * direction built without a record.
 */
package com.eltetix.app.eltetix.ui.creator.channel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltetix.app.eltetix.data.models.ChannelListResponse
import java.io.Serializable

class CreateChannelFragmentArgs(
    val channelDetail: ChannelListResponse.Result?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateChannelFragmentArgs {
            // Without the app's class loader, unmarshalling the stored record could fail to find
            // its class.
            bundle.classLoader = CreateChannelFragmentArgs::class.java.classLoader
            val __channelDetail : ChannelListResponse.Result?
            if (!bundle.containsKey("channel_detail")) {
                // This is reached only for a bundle lacking the key, such as one built by hand
                // rather than by the two actions.
                throw IllegalArgumentException("Required argument \"channel_detail\" is missing and does not have an android:defaultValue")
            } else {
                // The check is on the type, not the value, and casting a stored null gives a null
                // channelDetail.
                if (Parcelable::class.java.isAssignableFrom(ChannelListResponse.Result::class.java) || Serializable::class.java.isAssignableFrom(ChannelListResponse.Result::class.java)) {
                    __channelDetail = bundle.get("channel_detail") as ChannelListResponse.Result?
                } else throw UnsupportedOperationException(ChannelListResponse.Result::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return CreateChannelFragmentArgs(__channelDetail)
        }
    }

    override fun toString(): String {
        return "CreateChannelFragmentArgs(channelDetail=$channelDetail)"
    }

    override fun equals(other: Any?): Boolean {
        this === other && return true
        if (other !is CreateChannelFragmentArgs) return false

        if (channelDetail != other.channelDetail) return false

        return true
    }

    override fun hashCode(): Int {
        return channelDetail?.hashCode() ?: 0
    }
}
