/*
 * Lets VideoAutoPlayHelper reach any feed row's player view without knowing the concrete row type.
 * Each subclass supplies its own view.
 */
package com.eltetix.app.eltetix.ui.listener.sochgramFeeds.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.ui.listener.sochgramFeeds.player.InstaLikePlayerView

/**
 * A feed row whose clip VideoAutoPlayHelper can play.
 */
abstract class FeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract val customPlayerView: InstaLikePlayerView
}
