/*
 * Lets a creator pick one of their shows, browse sponsor brands and see existing monetisation
 * entries. Loading is chained: onCreate requests the show list, its success requests the brand
 * list, and that success requests the monetisation list. The progress bar shown while shows load
 * is hidden when the last step succeeds or when any step fails. A switch and a floating button
 * swap which section is visible. Picking a show goes through a dropdown dialog whose result stores
 * the show name and id on the view model, and tapping a brand then navigates with both ids.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.MonetizationBrandsResponse
import com.eltetix.app.eltetix.data.models.MonetizationListResponse
import com.eltetix.app.eltetix.databinding.FragmentMonetisationBinding
import com.eltetix.app.eltetix.ui.common.dropdown.DialogDropdownMenuFragment
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.adapters.MonetisationListAdapter
import com.eltetix.app.eltetix.ui.creator.adapters.EltetixSponsorListAdapter
import com.eltetix.app.eltetix.ui.creator.viewmodels.MonetisationViewModel
import com.eltetix.app.eltetix.ui.creator.viewmodels.ShowsViewModel
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.RecyclerTouchListener
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.util.extensions.getNavigationResult
import com.eltetix.app.eltetix.util.extensions.hide
import com.eltetix.app.eltetix.util.extensions.invisible
import com.eltetix.app.eltetix.util.extensions.navigate
import com.eltetix.app.eltetix.util.extensions.onOneClick
import com.eltetix.app.eltetix.util.extensions.show
import com.eltetix.app.eltetix.util.extensions.showToast
import com.eltetix.app.eltetix.util.extensions.snackbar

class MonetisationFragment : Hilt_MonetisationFragment<MonetisationViewModel, ViewBinding>() {

    override val mViewModel: MonetisationViewModel by viewModels()
    private val showsViewModel: ShowsViewModel by viewModels()

    /**
     * Built on first access and null if the fragment has no context at that moment; lazy caches
     * that result, null included, for the fragment's lifetime, so every use goes through a safe
     * call.
     */
    private val eltetixSponsorListAdapter: EltetixSponsorListAdapter? by lazy {
        if (context != null) EltetixSponsorListAdapter() else null
    }
    private val monetisationListAdapter: MonetisationListAdapter? by lazy {
        if (context != null) MonetisationListAdapter() else null
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentMonetisationBinding.inflate(inflater,container,false)
    }

    override fun observeAPICall() {
        // First link of the load chain; its result comes from the request made in onCreate.
        showsViewModel._showListLiveData.observe(viewLifecycleOwner) {
            when(it) {
                is State.Success -> {
                    // An empty response keeps any earlier list rather than clearing it, but the
                    // brand request still runs in both cases.
                    if (it.data.isNotEmpty()) mViewModel.showList = it.data
                    mViewModel.getMonetizationBrandList()
                }
                is State.Loading -> AppUtils.showProgressBar(requireContext())
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        }

        // Loading does nothing here because the progress bar from the show step is still showing.
        mViewModel._monetizationBrandListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Success -> {
                    val binding = (mViewBinding as FragmentMonetisationBinding)
                    // With no brands the carousel is replaced by an explanatory label; otherwise
                    // the items are appended to the adapter.
                    if (it.data.isEmpty()) {
                        binding.rvEltetixSponsor.visibility = View.GONE
                        binding.tvLabelYouWillSeeSponsors.show()
                    } else {
                        binding.rvEltetixSponsor.show()
                        binding.tvLabelYouWillSeeSponsors.visibility = View.GONE
                        eltetixSponsorListAdapter?.addItems(it.data)
                    }

                    // The monetisation list is fetched whether or not any brands came back.
                    mViewModel.getMonetizationList()
                }
                is State.Loading -> {

                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        }

        mViewModel._monetizationListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Success -> {
                    // Success here ends the chain, so this is where the progress bar from the
                    // first step is hidden.
                    AppUtils.hideProgressBar()
                    val binding = (mViewBinding as FragmentMonetisationBinding)
                    if (it.data.isEmpty()) {
                        // Only the container is hidden; the switch listener can show it again when
                        // the view model's monetizationList is not empty.
                        binding.clMonetisationList.visibility = View.GONE
                    } else {
                        monetisationListAdapter?.addItems(it.data)
                    }
                }
                is State.Loading -> {

                }
                is State.Error -> {
                    AppUtils.hideProgressBar()
                    requireContext().showToast(it.message)
                }
            }
        }
    }

    override fun initializeObserver() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called once per fragment instance, before the view exists; the observer attached in
        // observeAPICall picks up the result on the view lifecycle.
        showsViewModel.getShowList()
    }

    override fun setupUI() {
        with(mViewBinding as FragmentMonetisationBinding) {
            lifecycleOwner = viewLifecycleOwner
            viewmodel = mViewModel

            with(activity as? CreatorDashboardActivity) {
                this?.showToolbar()
                this?.setToolbar(getString(R.string.toolbar_title_monetisation), R.drawable.ic_back_white)
            }

            // When switched on, the monetisation list replaces the sponsor section only if there
            // are entries, and the add button appears either way. When switched off, both sections
            // and the button are hidden.
            smEnableMonetisation.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (mViewModel.monetizationList.isNotEmpty()) {
                        clEltetixSponsor.hide()
                        clMonetisationList.show()
                    }
                    fabAddMonetisarion.visibility = View.VISIBLE
                } else {
                    clEltetixSponsor.invisible()
                    clMonetisationList.hide()
                    fabAddMonetisarion.visibility = View.GONE
                }
            }

            // Hides the monetisation list and the button itself and brings back the sponsor
            // section so a new brand can be picked.
            fabAddMonetisarion.setOnClickListener {
                clEltetixSponsor.show()
                clMonetisationList.visibility = View.GONE
                fabAddMonetisarion.visibility = View.GONE
            }

            // The end icon and the dropdown field both open the same show picker.
            tilSelectShow.setEndIconOnClickListener { this@MonetisationFragment.selectShow() }
            actvShowDropdown.onOneClick { this@MonetisationFragment.selectShow() }


            // Setup for Sponsors
            rvEltetixSponsor.layoutManager =
                LinearLayoutManager(rvEltetixSponsor.context, RecyclerView.HORIZONTAL, false)
            rvEltetixSponsor.adapter = eltetixSponsorListAdapter
            rvEltetixSponsor.addOnItemTouchListener(
                RecyclerTouchListener(
                    requireContext(),
                    rvEltetixSponsor,
                    object : RecyclerTouchListener.ClickListener {
                        override fun onClick(view: View?, position: Int) {
                            // A brand can only be opened once a show has been chosen, judged by
                            // the dropdown's visible text.
                            if (actvShowDropdown.text.toString().isNotBlank()) {
                                // Falls back to an empty id when the tapped item is missing or is
                                // not a brand result.
                                val brandId = (eltetixSponsorListAdapter?.items?.get(position) as MonetizationBrandsResponse.Result?)?.id ?: ""
                                // Set by the dialog result listener below. It stays empty if the
                                // chosen name matched no show.
                                val showId = mViewModel.selectedShowId

                                findNavController().navigate(
                                    R.id.action_monetisationFragment_to_sponsorDetailFragment,
                                    bundleOf("brand_id" to brandId, "show_id" to showId)
                                )
                            } else {
                                rootLayout.snackbar(getString(R.string.message_pick_show_to_monetise))
                            }

                        }

                        override fun onLongClick() {

                        }
                    }
                )
            )


            // Setup for Monetisation List
            rvMonetisationList.layoutManager =
                LinearLayoutManager(rvMonetisationList.context, RecyclerView.VERTICAL, false)
            rvMonetisationList.adapter = monetisationListAdapter
            rvMonetisationList.addOnItemTouchListener(
                RecyclerTouchListener(
                    requireContext(),
                    rvMonetisationList,
                    object : RecyclerTouchListener.ClickListener {
                        override fun onClick(view: View?, position: Int) {
                            (monetisationListAdapter?.items?.get(position) as MonetizationListResponse.Result?)?.let {
                                this@MonetisationFragment.navigate(
                                    MonetisationFragmentDirections
                                    .actionMonetisationFragmentToMonetisationDetailFragment(it)
                                )
                            }
                        }

                        override fun onLongClick() {

                        }
                    }
                )
            )


            // Receives the choice made in the dropdown dialog opened by selectShow. The "type" and
            // "multi_selection" keys decide how "selected_item" is read.
            setFragmentResultListener(DialogDropdownMenuFragment.REQUEST_KEY_FOR_RESULT) { _, bundle ->
                val type = bundle.get("type") as String
                if (bundle.getBoolean("multi_selection")) {
                    val selectedItem = bundle.getString("selected_item")?.split(", ")
                } else {
                    val selectedItem = bundle.getString("selected_item")
                    // Only the "SHOWS" type updates state: the name goes to the bound LiveData and
                    // the id is looked up by name.
                    if (type == "SHOWS") {
                        mViewModel.showName.value = selectedItem
                        // The first show with a matching name wins. For example, with shows
                        // [("Alpha", "1"), ("Beta", "2")] and "Beta" selected, the id becomes "2".
                        // With no match it becomes "".
                        val selectedShow = mViewModel.showList.find { it?.name == selectedItem }?.id ?: ""
                        mViewModel.selectedShowId = selectedShow
                    }
                }
            }

            // A true result posted under "refresh list" by a later screen reloads only the
            // monetisation list. Shows and brands are not fetched again.
            getNavigationResult<Boolean>("refresh list")?.observe(viewLifecycleOwner){
                if(it){
                    mViewModel.getMonetizationList()
                }
            }
        }
    }

    /**
     * Opens the picker with the current show name and the list of show names, where a null name
     * becomes an empty string. If no shows have loaded, it shows a snackbar instead of an empty
     * dialog.
     */
    fun selectShow () {
        if (mViewModel.showList.isNotEmpty()) {
            this.navigate(
                MonetisationFragmentDirections.actionMonetisationFragmentToDialogDropdownMenuFragment(
                    DialogMenuModel(
                        6,
                        mViewModel.showName.value,
                        getString(R.string.dialog_title_select_show),
                        mViewModel.showList.map { it?.name ?: "" },
                        false
                    )
                )
            )
        } else {
            (mViewBinding as FragmentMonetisationBinding).rootLayout
                .snackbar(getString(R.string.message_no_show))
        }
    }
}
