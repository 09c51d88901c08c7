/*
 * Feeds a RecyclerView from one mixed list of show and episode results. Each result is drawn as a
 * play card with an image, a title and host names, and each null entry is drawn as a loading row.
 * setData fills the shared list and refreshes it, and getItemViewType maps each entry to 1 or 2.
 * onCreateViewHolder inflates the holder matching that number, and onBindViewHolder checks the
 * item's runtime class to choose which fields to read. The card branches differ only in the model
 * type, except for top episodes, which take the image and hosts from other places.
 */
package com.eltetix.app.eltetix.ui.listener.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.CategoriesShowsListResponse
import com.eltetix.app.eltetix.data.models.MultipleCategoriesShowsListResponse
import com.eltetix.app.eltetix.data.models.NewReleasedListResponse
import com.eltetix.app.eltetix.data.models.PopularShowsListResponse
import com.eltetix.app.eltetix.data.models.RecommendedHostShowsListResponse
import com.eltetix.app.eltetix.data.models.EltetixAllShowsListResponse
import com.eltetix.app.eltetix.data.models.EltetixOriginalsListResponse
import com.eltetix.app.eltetix.data.models.EltetixRecommendationsListResponse
import com.eltetix.app.eltetix.data.models.TopChartsListResponse
import com.eltetix.app.eltetix.data.models.TopEpisodesListResponse
import com.eltetix.app.eltetix.databinding.ItemPlayCardBinding
import com.eltetix.app.eltetix.util.LoadingViewHolder
import com.eltetix.app.eltetix.util.extensions.setGlideRoundedImage
import com.eltetix.app.eltetix.util.extensions.show

class ShowsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * This list backs every override. Entries are either one of the ten result types handled in
     * onBindViewHolder or null. Because the list is public, changing it directly skips the
     * notifyDataSetChanged call made in setData.
     */
    val myList = arrayListOf<Any?>()

    override fun getItemCount() = myList.size

    /**
     * The numbers matter: onCreateViewHolder treats 1 as a real item and anything else as a
     * loading row. For example, [showA, showB, null] yields 1, 1, 2, so the third row gets a
     * LoadingViewHolder.
     */
    override fun getItemViewType(position: Int) = if (myList[position] == null) 2 else 1


    /**
     * Holds the data-bound play card so the bind code can reach ivCard, tvTitle and tvSubtitle
     * without view lookups.
     */
    inner class ItemViewHolder(val binding: ItemPlayCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Binding branches on the holder's class rather than on viewType. Inside an ItemViewHolder, a
     * null entry is skipped by the let. An item whose class matches none of the branches leaves
     * the card's views exactly as they were.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            myList[position]?.let {
                val binding = holder.binding


                // Each branch smart-casts the item and passes both the full and the compressed
                // image URL to setGlideRoundedImage. It then sets the title from name and builds
                // the subtitle from the hosts.
                if (it is EltetixRecommendationsListResponse.Result){
                    (it).let { myObj ->
                        binding.ivCard.setGlideRoundedImage(
                            imageUrl = myObj.showImage ,
                            compressedImageUrl = myObj.showCompressedImage
                        )
                        binding.tvTitle.text = myObj.name
                        if (myObj.hosts.isNotEmpty()) {
                            // Hosts are joined with the default ", " separator, each shown as
                            // first name then last name. The subtitle is only written when the
                            // host list is non-empty, so with no hosts tvSubtitle keeps whatever
                            // text it already had.
                            binding.tvSubtitle.text =
                                myObj.hosts.joinToString { host -> "${host.firstName} ${host.lastName}" }
                        }

                    }


                }else if (it is RecommendedHostShowsListResponse.Result){
                    (it).let { myObj ->
                        binding.ivCard.setGlideRoundedImage(
                            imageUrl = myObj.showImage ,
                            compressedImageUrl = myObj.showCompressedImage
                        )
                        binding.tvTitle.text = myObj.name
                        if (myObj.hosts.isNotEmpty()) {
                            binding.tvSubtitle.text =
                                myObj.hosts.joinToString { host -> "${host.firstName} ${host.lastName}" }
                        }

                    }


                }else if (it is TopEpisodesListResponse.Result){
                    (it).let { myObj ->
                        binding.ivCard.setGlideRoundedImage(
                            imageUrl = myObj.episodeImage ,
                            compressedImageUrl = myObj.episodeCompressedImage
                        )
                        // Top episodes read episodeImage and episodeCompressedImage instead of
                        // show images.
                        binding.tvTitle.text = myObj.name
                        // The subtitle comes from the hosts of the episode's first show. Both
                        // lists are checked first, because first() throws NoSuchElementException
                        // on an empty list.
                        if (myObj.shows.isNotEmpty() && myObj.shows.first().hosts.isNotEmpty()) {
                            binding.tvSubtitle.text =
                                myObj.shows.first().hosts.joinToString { host -> "${host.firstName} ${host.lastName}" }
                        }

                    }

                }else if (it is TopChartsListResponse.Result){
                    (it).let { myObj ->
                        binding.ivCard.setGlideRoundedImage(
                            imageUrl = myObj.showImage ,
                            compressedImageUrl = myObj.showCompressedImage
                        )
                        binding.tvTitle.text = myObj.name
                        if (myObj.hosts.isNotEmpty()) {
                            binding.tvSubtitle.text =
                                myObj.hosts.joinToString { host -> "${host.firstName} ${host.lastName}" }
                        }

                    }

                }else if (it is NewReleasedListResponse.Result){
                    (it).let { myObj ->
                        binding.ivCard.setGlideRoundedImage(
                            imageUrl = myObj.showImage ,
                            compressedImageUrl = myObj.showCompressedImage
                        )
                        binding.tvTitle.text = myObj.name
                        if (myObj.hosts.isNotEmpty()) {
                            binding.tvSubtitle.text =
                                myObj.hosts.joinToString { host -> "${host.firstName} ${host.lastName}" }
                        }

                    }
                }else if (it is PopularShowsListResponse.Result){
                    (it).let { myObj ->
                        binding.ivCard.setGlideRoundedImage(
                            imageUrl = myObj.showImage ,
                            compressedImageUrl = myObj.showCompressedImage
                        )
                        binding.tvTitle.text = myObj.name
                        if (myObj.hosts.isNotEmpty()) {
                            binding.tvSubtitle.text =
                                myObj.hosts.joinToString { host -> "${host.firstName} ${host.lastName}" }
                        }

                    }
                }else if (it is CategoriesShowsListResponse.Result){
                    (it).let { myObj ->
                        binding.ivCard.setGlideRoundedImage(
                            imageUrl = myObj.showImage ,
                            compressedImageUrl = myObj.showCompressedImage
                        )
                        binding.tvTitle.text = myObj.name
                        if (myObj.hosts.isNotEmpty()) {
                            binding.tvSubtitle.text =
                                myObj.hosts.joinToString { host -> "${host.firstName} ${host.lastName}" }
                        }

                    }
                }else if (it is EltetixOriginalsListResponse.Result){
                    (it).let { myObj ->
                        binding.ivCard.setGlideRoundedImage(
                            imageUrl = myObj.showImage ,
                            compressedImageUrl = myObj.showCompressedImage
                        )
                        binding.tvTitle.text = myObj.name
                        if (myObj.hosts.isNotEmpty()) {
                            binding.tvSubtitle.text =
                                myObj.hosts.joinToString { host -> "${host.firstName} ${host.lastName}" }
                        }

                    }
                }else if (it is EltetixAllShowsListResponse.Result){
                    (it).let { myObj ->
                        binding.ivCard.setGlideRoundedImage(
                            imageUrl = myObj.showImage ,
                            compressedImageUrl = myObj.showCompressedImage
                        )
                        binding.tvTitle.text = myObj.name
                        if (myObj.hosts.isNotEmpty()) {
                            binding.tvSubtitle.text =
                                myObj.hosts.joinToString { host -> "${host.firstName} ${host.lastName}" }
                        }

                    }
                }else if (it is MultipleCategoriesShowsListResponse.Result){
                    (it).let { myObj ->
                        binding.ivCard.setGlideRoundedImage(imageUrl = myObj.showImage , compressedImageUrl = myObj.showCompressedImage)
                        // Same binding as the branches above, with the image call written on one
                        // line.
                        binding.tvTitle.text = myObj.name
                        if (myObj.hosts.isNotEmpty()) {
                            binding.tvSubtitle.text =
                                myObj.hosts.joinToString { host -> "${host.firstName} ${host.lastName}" }
                        }

                    }
                }

            }
        } else if (holder is LoadingViewHolder) {
            // A loading row reads nothing from the list; its only step is showing the progress
            // bar.
            holder.progressBar.show()
        }
    }

    // A null list appends a null entry, which is shown as the loading row
    fun setData(list: ArrayList<Any?>?) {
        // A non-null list replaces all contents, which also removes any earlier null loading
        // entry. For example, three shows followed by setData(null) give four entries, the last
        // drawn as loading; a later setData of five shows leaves exactly five.
        if (list != null)
            myList.apply { clear(); addAll(list) }
        else
            myList.add(list)
        // A full refresh is used because either branch can change any position, including the item
        // count.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only viewType 1 gets the data-bound card; every other value falls through to the lazy
        // loading layout.
        return if (viewType == 1) {
            ItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_play_card,
                    parent,
                    false
                )
            )
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_lazy_loading, parent, false)
            // The loading holder is built from a plain inflated view without data binding; its
            // progressBar is what onBindViewHolder shows.
            LoadingViewHolder(view)
        }
    }
}
