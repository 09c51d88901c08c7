/*
 * A bottom sheet for picking community tags: it asks the view model for the category list, shows
 * the names in a vertical list, and moves each tapped name into the view model's selected list,
 * which a horizontal strip shows above it. Tapping an item in that strip runs the selected
 * adapter's callback, which adds the tag back to the vertical list and redraws the strip. Apply
 * hands the selected list to the constructor callback and closes the sheet. Cancel only closes it.
 */
package com.eltetix.app.eltetix.ui.listener.bottomsheets

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentSelectCategoryBottomSheetBinding
import com.eltetix.app.eltetix.ui.listener.adapters.CommunityTagListAdapter
import com.eltetix.app.eltetix.ui.listener.adapters.SelectedCommunityTagListAdapter
import com.eltetix.app.eltetix.ui.listener.viewmodels.AddCategoryViewModel
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.RecyclerTouchListener
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.invisible
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectCommunityBottomSheetFragment(
    val onCategorySelected: (selectedCategoryList: ArrayList<String>) -> Unit = {}) : Hilt_SelectCommunityBottomSheetFragment(), View.OnClickListener {

    private lateinit var mViewBinding: FragmentSelectCategoryBottomSheetBinding
    private lateinit var selectedCommunityTagListAdapter: SelectedCommunityTagListAdapter
    // The lazy value is null if it is first read while no context is attached, so every use goes
    // through a safe call and is skipped in that case.
    private val communityTagListAdapter by lazy { context?.let { CommunityTagListAdapter() } }
    private val viewModel: AddCategoryViewModel by viewModels()

    // Passes the whole selected list to addItems each time it runs and reassigns the adapter. An
    // empty selection only hides the strip.
    private fun bindSelectedTagToHorizontalRecyclerview() {
        if (viewModel.selectedCategoryList.isNotEmpty()) {
            selectedCommunityTagListAdapter.addItems(viewModel.selectedCategoryList)

            mViewBinding.rvSelectedTag.run {
                show()
                adapter = selectedCommunityTagListAdapter
            }
        } else {
            mViewBinding.rvSelectedTag.invisible()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_apply -> {
                // Passes the view model's own list object to the callback, not a copy.
                onCategorySelected(viewModel.selectedCategoryList)
                dismiss()
            }
            R.id.btn_cancel -> dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the fetch before the view exists. The result still reaches the observer
        // registered in onViewCreated, because LiveData delivers its latest value when an observer
        // starts watching.
        viewModel.getCategoryList()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // With hiding turned off, the sheet cannot be swiped down into the hidden state.
        bottomSheetDialog.behavior.isHideable = false

        // Keep the sheet fully expanded whenever the user drags it
        bottomSheetDialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Forcing the expanded state on every slide event pulls the sheet back up as soon
                // as it is dragged.
                bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })

        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_category_bottom_sheet, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be built here, before the bind call below, because that call reads this
        // lateinit field.
        selectedCommunityTagListAdapter = SelectedCommunityTagListAdapter { tag ->
            communityTagListAdapter?.addItem(tag)
            bindSelectedTagToHorizontalRecyclerview()
        }

        bindSelectedTagToHorizontalRecyclerview()
        mViewBinding.rvSelectedTag.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
        }
        mViewBinding.rvTags.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = communityTagListAdapter
            addOnItemTouchListener(RecyclerTouchListener(activity, this, object : RecyclerTouchListener.ClickListener {
                override fun onClick(view: View, position: Int) {
                    // The tag is read before removeItem runs, because removing it first would
                    // shift the positions and add the wrong item. If the adapter is null, an empty
                    // string is added instead.
                    viewModel.selectedCategoryList.add(communityTagListAdapter?.items?.get(position) ?: "")
                    communityTagListAdapter?.removeItem(position)
                    bindSelectedTagToHorizontalRecyclerview()
                }

                override fun onLongClick() {}
            }))
        }

        mViewBinding.btnApply.setOnClickListener(this)
        mViewBinding.btnCancel.setOnClickListener(this)

        // On error the progress bar is not hidden, so it stays visible after a failed load.
        viewModel.categoryListLiveData.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is State.Loading -> mViewBinding.pbLoading.show()
                is State.Success -> {
                    mViewBinding.pbLoading.isVisible = false

                    // Only each category's name goes into the list, so selections and the apply
                    // callback deal in plain strings.
                    communityTagListAdapter?.addItems(state.data.map { it.name }.toList())
                }
                is State.Error -> requireContext().showToast(state.message)
            }
        })
    }
}
