/*
 * Rebuilds the channel detail screen's arguments from its bundle and gives value equality over the
 * single optional channel record. fromBundle must get the bundle the screen was opened with,
 * because a missing key fails at once rather than falling back to a default.
 */
package com.eltetix.app.eltetix.ui.creator.channel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltetix.app.eltetix.data.models.ChannelListResponse
import java.io.Serializable

class ChannelDetailFragmentArgs(
    val channelDetail: ChannelListResponse.Result?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChannelDetailFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own record class when
            // the value is read.
            bundle.classLoader = ChannelDetailFragmentArgs::class.java.classLoader
            val __channelDetail : ChannelListResponse.Result?
            if (!bundle.containsKey("channel_detail")) {
                throw IllegalArgumentException("Required argument \"channel_detail\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(ChannelListResponse.Result::class.java) || Serializable::class.java.isAssignableFrom(ChannelListResponse.Result::class.java)) {
                    __channelDetail = bundle.get("channel_detail") as ChannelListResponse.Result?
                } else throw UnsupportedOperationException(ChannelListResponse.Result::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return ChannelDetailFragmentArgs(__channelDetail)
        }
    }

    override fun toString(): String {
        return "ChannelDetailFragmentArgs(channelDetail=$channelDetail)"
    }

    override fun equals(other: Any?): Boolean {
        this === other && return true
        if (other !is ChannelDetailFragmentArgs) return false

        if (channelDetail != other.channelDetail) return false

        return true
    }

    override fun hashCode(): Int {
        // A null record hashes to 0, so two instances that both hold null are equal and hash
        // alike.
        return channelDetail?.hashCode() ?: 0
    }
}
