/*
 * Takes a fragment result from the dropdown dialog and writes the chosen value into the sign-up
 * fragment's view model. The bundle's "type" decides which field is set. Each single-selection
 * case sets both the displayed text and the stored code or id that goes with it.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import android.os.Bundle
import com.eltetix.app.eltetix.util.AppConstants

/**
 * Observes the results from the dialog drop down menu used to populate selectable fields
 */
class SignUpObserveDropDownResults(private val fragment: SignUpFragment):(String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val type = bundle.getString("type")
        if(bundle.getBoolean("multi_selection")){
            val items  = bundle.getString("selected_item")?.split(", ")
        }else{
            val item  = bundle.getString("selected_item")

            // A missing type, or a type other than the three below, leaves the view model
            // unchanged.
            if (type != null) {
                when(type){
                    "GENDER" ->{
                        // GENDER holds pairs: the shown label is matched against second, and first
                        // becomes selectedGender. If no pair matches, neither field changes.
                        AppConstants.GENDER.find { it.second == item } ?.first?.let{ initial ->
                            fragment.mViewModel.selectedGender = initial
                            fragment.mViewModel.gender.value = item
                        }
                    }
                    "PREFERRED_LANGUAGES" ->{
                        // The list is cleared before the lookup. A name with no match therefore
                        // leaves it empty while the text field still shows the item.
                        fragment.mViewModel.selectedLanguages.clear()
                        fragment.mViewModel.preferredLanguages?.find { it.name == item }?.let {
                            fragment.mViewModel.selectedLanguages.add(it.id)
                        }
                        fragment.mViewModel.language.value = item
                    }
                    "PREFERRED_COMMUNITIES" ->{
                        // As with languages, at most one category id is kept. If creatorCategories
                        // is null, nothing is added.
                        fragment.mViewModel.selectedCategories.clear()
                        fragment.mViewModel.creatorCategories?.find { it.name == item }?.let {
                            fragment.mViewModel.selectedCategories.add(it.id)
                        }
                        fragment.mViewModel.communities.value = item
                    }
                }
            }
        }
    }
}
