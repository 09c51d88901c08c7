/*
 * Row holder for a list item whose layout must include a ProgressBar with id progress_bar, or
 * construction throws.
 */
package com.eltetix.app.eltetix.util

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R

class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val progressBar: ProgressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)
}
