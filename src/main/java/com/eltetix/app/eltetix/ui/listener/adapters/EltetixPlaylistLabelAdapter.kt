/*
 * Lays out playlists as labelled rows, and each row holds its own horizontal list of shows driven
 * by a nested ShowsPlaylistAdapter. Clicks on a nested show and on the row's show-all label both
 * go to the single onItemClick callback. It receives the playlist, then either the show's slug or
 * the marker "show_all", and the playlist id only in the show-all case.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.EltetixPlaylistResponse

class EltetixPlaylistLabelAdapter(
    private val parentList: ArrayList<EltetixPlaylistResponse.Result>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Callback function to handle item clicks
    var onItemClick: ((EltetixPlaylistResponse.Result, String, String?) -> Unit)? = null

    override fun getItemCount(): Int {
        return parentList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ParentViewHolder
        val model = parentList[position]
        holder.titleTv.text = model.title
        holder.childRecyclerView.run {
            // A new layout manager and nested adapter are built on every bind, so a recycled row
            // never keeps the previous playlist's shows. One span in the horizontal orientation
            // gives a single scrolling row.
            layoutManager = GridLayoutManager(
                holder.itemView.context,
                1,
                RecyclerView.HORIZONTAL,
                false
            )
            val nestedAdapter = ShowsPlaylistAdapter(
                model.showsList as ArrayList<EltetixPlaylistResponse.Result.Shows>,
                context
            )
            adapter = nestedAdapter

            // Set the callback on the nested adapter to receive item clicks
            nestedAdapter.onItemClick = { showPos, slug ->
                onItemClick?.invoke(model, slug, null)
            }

            holder.showAll.setOnClickListener {
                // The literal "show_all" takes the slug's place so the listener can tell this
                // click apart, and the id travels as a string.
                onItemClick?.invoke(model, "show_all", model.id.toString())
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater
                .from(viewGroup.context)
                .inflate(R.layout.item_eltetix_label, viewGroup, false)
        return ParentViewHolder(view)
    }

    inner class ParentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTv: TextView = itemView.findViewById(R.id.tv_label_eltetix_playlist)
        val childRecyclerView: RecyclerView = itemView.findViewById(R.id.rv_eltetix_playlist)
        val showAll: TextView = itemView.findViewById(R.id.tv_label_eltetix_playlist_show_all)
    }
}
