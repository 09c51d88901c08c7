/*
 * Shows a bottom sheet where the user builds a list of tag names, either by tapping rows of a
 * paged tag list or by typing a new name, and hands that list to onTagSelected on Apply. setData
 * must run before onCreate, which copies the given tags into viewModel.selectedTagList once and
 * asks the view model for the first page. Pages arrive through tagListLiveData into
 * tagListAdapter. Tapping a row moves its name from that list into the selection, and removing a
 * chip from the horizontal row puts the name back. Scrolling to the end requests the next page
 * through the view model's loadMoreListLiveData flag.
 */
package com.eltetix.app.eltetix.ui.creator.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.AddSelectTagBottomSheetBinding
import com.eltetix.app.eltetix.ui.creator.adapters.SelectedTagListAdapter
import com.eltetix.app.eltetix.ui.creator.adapters.TagListAdapter
import com.eltetix.app.eltetix.ui.creator.viewmodels.AddTagViewModel
import com.eltetix.app.eltetix.util.EventObserver
import com.eltetix.app.eltetix.util.RecyclerTouchListener
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.invisible
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddAndSelectTagBottomSheetFragment(private val onTagSelected:(tags: ArrayList<String>) -> Unit = {}): Hilt_AddAndSelectTagBottomSheetFragment(),View.OnClickListener {
    private val viewModel:AddTagViewModel by viewModels()
    // Stays null when the fragment has no context, so every use below goes through a safe call and
    // silently does nothing in that case.
    private val tagListAdapter:TagListAdapter? by lazy {
        context?.let {
            TagListAdapter()
        }
    }
    private lateinit var selectedTagListAdapter: SelectedTagListAdapter
    private var currentTags: List<String> = emptyList()

    /** The caller's current selection; the sheet opens with it selected. */
    fun setData(tags: List<String>) {
        currentTags = tags
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the view model's selection, so a setData call made after this point has no effect
        // on the sheet.
        viewModel.selectedTagList.addAll(currentTags)
        viewModel.getTagList()
    }


    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
    // Built with the same style that getTheme returns, so the sheet and the fragment's theme
    // agree.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)

        // With hiding disabled, dragging the sheet down cannot close it; only the Apply and Cancel
        // buttons dismiss it.
        dialog.behavior.isHideable = false
        dialog.behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Keep the sheet fully expanded while it is dragged
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Nothing to do here
            }

        })

        return dialog
    }

    lateinit var mViewBinding:AddSelectTagBottomSheetBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned here before onViewCreated and the click handlers touch mViewBinding,
        // since reading a lateinit field earlier throws.
        mViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.add_select_tag_bottom_sheet, container, false
        )

        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback receives the name of a removed chip, returns it to the selectable list and
        // redraws the chip row from the current selection.
        selectedTagListAdapter = SelectedTagListAdapter { name ->
            tagListAdapter?.addItem(name)
            bindSelectedTagToHorizontalRecyclerview()
        }
        bindSelectedTagToHorizontalRecyclerview()
        mViewBinding.rvSelectedTag.also {
            it.layoutManager = LinearLayoutManager(it.context,RecyclerView.HORIZONTAL,false)
            it.itemAnimator = DefaultItemAnimator()
        }
        mViewBinding.rvTags.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = tagListAdapter
            it.addOnItemTouchListener(
                RecyclerTouchListener(
                    activity,
                    it,
                    object : RecyclerTouchListener.ClickListener {
                        override fun onClick(view: View?, position: Int) {
                            // Appends the tapped row's name to the selection, then removes that
                            // row, so a name is never shown in both lists at once.
                            viewModel.selectedTagList.add(tagListAdapter?.items?.get(position) ?: "")
                            tagListAdapter?.removeItem(position = position)
                            bindSelectedTagToHorizontalRecyclerview()
                        }

                        override fun onLongClick() {
                        }

                    })
            )
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // Load the next page once the end of the list is reached
                    if (!viewModel.loadMoreListLiveData.value!! && totalItemCount < viewModel.totalRecordCount) {
                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                            // The flag is raised before the request so further scroll events
                            // during the load skip this branch.
                            viewModel.loadMoreListLiveData.value = true
                            viewModel.checkForLoadMoreItems()
                        }
                    }
                }
            })

        }
        mViewBinding.ivAddTag.setOnClickListener(this)
        mViewBinding.btnApply.setOnClickListener(this)
        mViewBinding.btnCancel.setOnClickListener(this)
        // A true value appends a null item to the tag list while the next page loads.
        viewModel.loadMoreListLiveData.observe(viewLifecycleOwner){
            if (it)
            tagListAdapter?.addItem(null)
        }
        viewModel.tagListLiveData.observe(viewLifecycleOwner, EventObserver{state ->
            when(state){
                is State.Loading ->{
                    mViewBinding.pbLoading.show()
                }
                is State.Success ->{
                    mViewBinding.pbLoading.visibility = View.GONE
                    // Each page is appended to the rows already shown, and a tag with no name
                    // becomes an empty string.
                    tagListAdapter?.addItems(state.data.map {
                        it?.name ?: ""
                    }.toList())
                }
                is State.Error ->{
                    requireContext().showToast(state.message)
                }
            }

        })
    }

    // Hands the whole selection to the chip adapter on every call and sets the adapter again. An
    // empty selection hides the row.
    fun bindSelectedTagToHorizontalRecyclerview(){
        if (viewModel.selectedTagList.isNotEmpty()) {
            selectedTagListAdapter.addItems(viewModel.selectedTagList)
            mViewBinding.rvSelectedTag.also {
                it.show()
                it.adapter = selectedTagListAdapter
            }
        } else {
            mViewBinding.rvSelectedTag.invisible()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_add_tag -> {
                // Blank input is ignored. Any other text is added as typed, even if the same name
                // is already selected.
                if (!mViewBinding.searchViewAddSearchTag.text.isNullOrBlank()) {
                    viewModel.selectedTagList.add(mViewBinding.searchViewAddSearchTag.text.toString())
                    bindSelectedTagToHorizontalRecyclerview()
                    mViewBinding.searchViewAddSearchTag.setText("")
                }
            }
            R.id.btn_apply ->{
                // Passes the view model's own list, not a copy. Cancel below dismisses without
                // calling onTagSelected, so the caller keeps its previous tags.
                onTagSelected.invoke(viewModel.selectedTagList)
                this.dismiss()
            }
            R.id.btn_cancel ->{
                this.dismiss()
            }
        }
    }
}
