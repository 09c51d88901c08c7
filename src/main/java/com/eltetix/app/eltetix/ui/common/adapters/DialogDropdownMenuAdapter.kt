/*
 * Binds each string item of a dropdown dialog list as either a checkbox row or a radio button row,
 * depending on multiSelection. Checkbox clicks add or remove the item in multiSelectionItemList.
 * Radio clicks uncheck the previously remembered radio view, record the pick in
 * singleSelectionItem and press the dialog fragment's submit button. selectedItem marks the
 * initial choice and is cleared on the first radio click.
 */
package com.eltetix.app.eltetix.ui.common.adapters

import android.view.View
import android.widget.RadioButton
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentDialogDropdownMenuBinding
import com.eltetix.app.eltetix.databinding.ItemDropdownDialogMenuBinding
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragment

class DialogDropdownMenuAdapter(
    val multiSelection: Boolean,
    var selectedItem: Any?,
    var dialogDropdownMenuFragment: DialogDropdownMenuFragment?,
) :
    BaseRecyclerViewAdapter<String, ItemDropdownDialogMenuBinding>() {
    /**
     * The radio view currently shown as checked, kept so that the next click can uncheck it.
     */
    var selectedRadioButtonView: View? = null

    //Selected items on multi-selection and single selection check
    val multiSelectionItemList: LinkedHashSet<String> = linkedSetOf()
    /**
     * Text of the radio row the user last checked; null after it is unchecked.
     */
    var singleSelectionItem: String? = null

    override fun getLayout() = R.layout.item_dropdown_dialog_menu

    override fun bindItems(
        holder: BaseViewHolder<ItemDropdownDialogMenuBinding>,
        position: Int
    ) {
        val binding = holder.binding
        val item = items[position]

        binding.multiSelectionProp = multiSelection
        binding.dropDownTitle = item

        if (multiSelection) {
            //Checkbox are displayed in listItem

            binding.checkbox.isChecked = multiSelectionItemList.contains(binding.mDropDownTitle)

            binding.checkbox.setOnClickListener {
                if (multiSelectionItemList.contains(binding.checkbox.text)) {
                    multiSelectionItemList.remove(item)
                } else {
                    // Items absent from the set are added; a null item is skipped. The set keeps
                    // insertion order and holds no duplicates.
                    item?.let { multiSelectionItemList.add(it) }
                }
            }
        } else {
            //Radio Buttons are displayed in listItem
            if (selectedItem as? String == binding.mDropDownTitle) {
                // Remember the preselected row's view so that a later click on another row can
                // uncheck it.
                selectedRadioButtonView = binding.radioButton
            }

            // A row is checked if it matches the preselected value or the user's pick. For
            // example, with selectedItem "A" and singleSelectionItem null, only row "A" is
            // checked.
            binding.radioButton.isChecked =
                selectedItem as? String == binding.mDropDownTitle ||
                        singleSelectionItem == binding.mDropDownTitle // selected Item

            binding.radioButton.setOnClickListener { radioButtonView ->
                //Get the Clicked RadioButton and compare need not be same as selectedView
                val clickedRadioButtonView: View = radioButtonView

                //Uncheck the selectedRadioButton and mark as checked for the nextClicked Item
                selectedRadioButtonView?.let {
                    // The identity check skips the clicked view itself, so clicking the same row
                    // again leaves it checked.
                    if (it is RadioButton && it !== clickedRadioButtonView) {
                        it.isChecked = false
                    }
                }
                selectedRadioButtonView = clickedRadioButtonView

                // After the first click, only singleSelectionItem decides which rows bind as
                // checked.
                selectedItem = null
                if (binding.radioButton.isChecked) {
                    singleSelectionItem = binding.radioButton.text.toString()

                    // If single selection is allowed, then submit is automatically called on every item being selected (clicked)
                    val binding =
                        (dialogDropdownMenuFragment?.mViewBinding as FragmentDialogDropdownMenuBinding)
                    // The cast requires dialogDropdownMenuFragment to be set and its mViewBinding
                    // to be a FragmentDialogDropdownMenuBinding.
                    binding.btnSubmit.callOnClick()
                } else {
                    // The radio button is no longer checked, so the pick is cleared.
                    singleSelectionItem = null
                }
            }
        }

    }
}
