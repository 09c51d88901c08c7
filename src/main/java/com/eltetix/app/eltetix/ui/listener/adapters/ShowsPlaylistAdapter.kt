/*
 * Shows the shows of one playlist as play cards with an image, a name and a description. A click
 * on a card reads the show's slug and hands the show and the slug to onItemClick, which the
 * playlist row adapter sets. If the slug is missing, a toast appears instead. ChildViewHolder
 * looks up the card's views by id once for each inflated card.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.EltetixPlaylistResponse.Result.Shows
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.showToast

/**
 * The context is used only to show the toast for a missing slug.
 */
class ShowsPlaylistAdapter(
    private val childList: ArrayList<Shows>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Callback function to handle item clicks
    var onItemClick: ((Shows, String) -> Unit)? = null

    override fun getItemCount(): Int {
        return childList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ChildViewHolder
        holder.logo.setGlideRoundedImage(
            childList[position].show.showImage,
            childList[position].show.showImage, 12
        )
        holder.title.text = childList[position].show.name
        holder.desc.text = childList[position].show.description

        // Set the click listener on the item view and call the callback from the parent adapter
        holder.item.setOnClickListener {
            val showSlug = childList[position].show.slug
            // Both null and "" go to the toast branch, so onItemClick never receives an empty
            // slug.
            if (!showSlug.isNullOrEmpty()) {
                onItemClick?.invoke(childList[position], showSlug)
            } else {
                context.showToast("Show Slug is empty or null. Please try again later.")
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        position: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater
                .from(viewGroup.context)
                .inflate(R.layout.item_play_card, viewGroup, false)
        return ChildViewHolder(view)
    }

    /**
     * These ids are the item_play_card views that ItemPlayCardBinding exposes in the other
     * adapters, plus cl_card as the click target.
     */
    inner class ChildViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logo: ImageView = itemView.findViewById(R.id.iv_card)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val desc: TextView = itemView.findViewById(R.id.tv_subtitle)
        val item: ConstraintLayout = itemView.findViewById(R.id.cl_card)
    }
}
