/*
 * Shows the entry screen for starting a show, which offers to create a new one or import an
 * existing one and then sends the user onward through the navigation graph. getViewBinding
 * supplies the layout binding, and setupUI wires the toolbar back button and both option rows.
 * onResume hides the host activity's toolbar each time the screen becomes active again.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import com.eltetix.app.eltetix.ui.base.BaseFragment

import com.eltetix.app.eltetix.ui.creator.viewmodels.EmptyViewModel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentCreateShowBinding
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.viewmodels.CreateNewShowViewModel
import com.eltetix.app.eltetix.util.extensions.navigate
import dagger.hilt.android.AndroidEntryPoint

/**
 * This class is used to navigate to create new shows/podcast options and
 * select existing podcast
 */
@AndroidEntryPoint
class CreateShowFragment :
    Hilt_CreateShowFragment<EmptyViewModel, FragmentCreateShowBinding>() {
    private val viewModel: CreateNewShowViewModel by viewModels()

    /**
     * attachToParent is false because the fragment's container attaches the returned view itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCreateShowBinding = FragmentCreateShowBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        // Reading activity once into a local lets the smart cast to CreatorDashboardActivity hold,
        // and a null or other host is skipped.
        val activity = this.activity
        if (activity is CreatorDashboardActivity) {
            activity.hideToolbar()
        }
    }

    /**
     * initialising different ui components
     */
    override fun setupUI() {
        mViewBinding.apply {

            // Using the view lifecycle rather than the fragment's stops bound data from updating a
            // destroyed view while the fragment sits on the back stack.
            setLifecycleOwner(viewLifecycleOwner)

            toolbar.setNavigationIcon(R.drawable.ic_back_white)
            toolbar.setNavigationOnClickListener {
                // Back pops this destination off the navigation back stack.
                findNavController().popBackStack()
            }

            clCreateNewEltetix.setOnClickListener {
                navigate(CreateShowFragmentDirections.actionCreateShowFragmentToCreateNewShowFragment())
            }
            clImportExistingEltetix.setOnClickListener {
                navigate(CreateShowFragmentDirections.actionCreateShowFragmentToImportExistingShowFragment())
            }
        }
    }

}
