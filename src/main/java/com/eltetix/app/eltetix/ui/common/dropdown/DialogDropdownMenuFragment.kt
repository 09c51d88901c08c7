/*
 * Shows a titled list dialog built from the navigation argument's DialogMenuModel and sends the
 * user's choice back through the Fragment Result API. setupUI fills the title and the RecyclerView
 * from that model. The submit click reads the adapter's single or multiple selection, derives an
 * index and a DialogUiState from it, and posts everything in one bundle under
 * REQUEST_KEY_FOR_RESULT. Cancel only dismisses, so that path sets no result.
 */
package com.eltetix.app.eltetix.ui.common.dropdown

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.databinding.FragmentDialogDropdownMenuBinding
import com.eltetix.app.eltetix.ui.base.BaseDialogFragment
import com.eltetix.app.eltetix.ui.common.adapters.DialogDropdownMenuAdapter
import com.eltetix.app.eltetix.ui.creator.viewmodels.EmptyViewModel
import com.eltetix.app.eltetix.util.extensions.delayedHandler

class DialogDropdownMenuFragment : BaseDialogFragment<EmptyViewModel, ViewBinding>() {

    companion object {
        /**
         * This is the fully qualified class name, so a listener must register with exactly this
         * key to receive the bundle.
         */
        val REQUEST_KEY_FOR_RESULT: String = DialogDropdownMenuFragment::class.java.name

        /**
         * Result keys. Every result carries all of them, besides "type" (the DialogMenuModels
         * name) and "multi_selection".
         */
        const val SELECTED_MENU_KEY = "selected_item"
        const val DROPDOWN_REQUEST_CODE = "dropdown_request_code"
        const val KEY_SELECTED_INDEX = "selected_index"
        const val UI_STATE = "dialog_ui_state"
    }

    private val args: DialogDropdownMenuFragmentArgs by navArgs()
    /**
     * The adapter is built on first use and is null if the fragment has no context at that moment.
     * The model's multiSelection flag and preselected item set its starting state.
     */
    private val dialogListAdapter by lazy {
        context?.let {
            DialogDropdownMenuAdapter(args.DialogMenuModel.multiSelection, args.DialogMenuModel.selectedItem, this)
        }
    }

    private val viewModel: EmptyViewModel by viewModels()
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentDialogDropdownMenuBinding.inflate(inflater, container, false)
    }

    override fun setupUI() {
        with(args.DialogMenuModel) {
            with(mViewBinding as FragmentDialogDropdownMenuBinding) {
                tvTitle.text = title

                with(rvItemsList) {
                    layoutManager = LinearLayoutManager(context)
                    adapter = dialogListAdapter
                }

                dialogListAdapter?.addItems(itemList.toList())

                btnSubmit.setOnClickListener {
                    // Dismissal is handed to delayedHandler with the main looper and 100, while
                    // the result below is still set inside this same click.
                    delayedHandler(Handler(Looper.getMainLooper()), 100) {
                        dismiss()
                    }
                    val selectedOption = if(multiSelection) {
                        // joinToString uses its default separator, so picks "A" and "B" arrive as
                        // the single string "A, B".
                        dialogListAdapter?.multiSelectionItemList?.joinToString()
                    } else {
                        dialogListAdapter?.singleSelectionItem
                    }
                    // -1 for a multiple choice or when nothing was picked.
                    val selectedIndex = if (multiSelection) -1 else itemList.indexOf(selectedOption)
                    // The UI state carries a one-based position as text: a selectedIndex of 2
                    // becomes "3", and -1 becomes null.
                    setFragmentResult(REQUEST_KEY_FOR_RESULT, bundleOf(
                        "type" to type.name, SELECTED_MENU_KEY to selectedOption, "multi_selection" to multiSelection,
                        DROPDOWN_REQUEST_CODE to type.code, KEY_SELECTED_INDEX to selectedIndex,
                        UI_STATE to DialogUiState(type.code, if (selectedIndex < 0) null else "${selectedIndex + 1}", selectedOption)))
                }

                btnCancel.setOnClickListener {
                    dismiss()
                }
            }
        }
    }
}
