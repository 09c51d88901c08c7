/*
 * Applies a dropdown result bundle to CreateNewShowFragment's view model, keyed by the bundle's
 * "type" string. The filterRequestKey argument is ignored. For multi-selection types it splits the
 * selected text and rebuilds a display string plus a list of matching ids. For single-selection
 * types it stores the chosen text, and for languages one matching id.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.os.Bundle

class CreateNewShowFragmentDropDownListener(private val fragment: CreateNewShowFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(filterRequestKey: String, bundle: Bundle) {
        // The bundle must carry "type" as a String, or this cast throws.
        val type = bundle["type"] as String

        // A missing flag reads as false and takes the single-selection path.
        val isMultiSelectionEnabled = bundle.getBoolean("multi_selection")
        if(isMultiSelectionEnabled){
            val selectedItemString: String? = bundle.getString("selected_item")
            // The text is split on comma-space, so "Music, News" becomes ["Music", "News"], and a
            // null string leaves splitData null.
            val splitData: List<String>? =selectedItemString?.split(", ")


            when(type){
                "PREFERRED_COMMUNITIES"->{
                    // joinToString uses ", " by default, which rebuilds the joined display text.
                    fragment.mViewModel.categories.value=splitData?.joinToString()

                    // The id list is cleared before rebuilding, so ids from a previous selection
                    // never remain. Names with no matching category add nothing.
                    fragment.mViewModel.selectedCategories.clear()
                    splitData?.forEach {selectedItem->
                        val cat = fragment.mViewModel.creatorCategories?.firstOrNull{category ->
                            selectedItem == category.name
                        }
                        cat?.let{
                            fragment.mViewModel.selectedCategories.add(cat.id)
                        }
                    }
                }
                "HOSTS"->{

                    // Display text comes from the raw selection, so the text and the id list can
                    // differ in size.
                    fragment.mViewModel.host.value=splitData?.joinToString()

                    fragment.mViewModel.selectedHosts.clear()
                    splitData?.forEach { selectedItem ->
                        val host = fragment.mViewModel.hostList.firstOrNull { host ->
                            "${host?.firstName} ${host?.lastName}" == selectedItem
                        }
                        host?.let {
                            // Hosts matched but without an id are skipped.
                            host.id?.let { fragment.mViewModel.selectedHosts.add(it) }
                        }
                    }
                }
                "CHANNEL"->{
                    fragment.mViewModel.channel.value=splitData?.joinToString()

                    // Repeated names add the first match's id once for each occurrence.
                    fragment.mViewModel.selectedChannels.clear()
                    splitData?.forEach { selectedItem ->
                        val chan = fragment.mViewModel.channelList.firstOrNull { channel ->
                            channel?.name == selectedItem
                        }
                        chan?.let {
                            chan.id?.let { fragment.mViewModel.selectedChannels.add(it) }
                        }
                    }
                }
            }
        }else{
            val selectedItemString: String? = bundle.getString("selected_item")
            when(type){
                "RATING"->{
                    // Rating keeps only the raw text, with no id lookup.
                    fragment.mViewModel.rating.value = selectedItemString
                }
                "PREFERRED_LANGUAGES" ->{
                    // Only one language is kept, so the list is cleared and ends with zero or one
                    // id.
                    fragment.mViewModel.selectedLanguages.clear()
                    val language = fragment.mViewModel.preferredLanguages?.firstOrNull{ lang ->
                        lang.name == selectedItemString
                    }
                    language?.let {
                        fragment.mViewModel.selectedLanguages.add(it.id)
                    }
                    // The display text is set even when no language matched.
                    fragment.mViewModel.language.value = selectedItemString

                }

            }
        }
    }

}
