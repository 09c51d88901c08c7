/*
 * Holds a detail fragment and reads its view model and arguments each time it is invoked, not when
 * it is built.
 */
package com.eltetix.app.eltetix.ui.creator.channel

/**
 * Positive button of the delete dialog: deletes the channel of the argument (an empty id without
 * one).
 */
class ChannelDeleteConfirmation(private val fragment: ChannelDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.deleteChannel(fragment.args.channelDetail?.id ?: "")
    }
}
