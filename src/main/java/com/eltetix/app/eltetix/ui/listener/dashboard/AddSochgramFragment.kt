/*
 * Shows a screen with two cards for adding a sochgram, and wires its toolbar arrow, the system
 * back button and both cards to click listeners. The toolbar arrow (through
 * AddSochgramFragmentClickListener with id 0) and system back both pop the navigation back stack
 * and then show the bottom navigation of ListenerDashboardActivity again.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentAddSochgramBinding
import com.eltetix.app.eltetix.ui.creator.dashboard.AddSochgramCreateClickListener
import com.eltetix.app.eltetix.ui.creator.dashboard.AddSochgramRecordClickListener
import com.eltetix.app.eltetix.ui.creator.viewmodels.EmptyViewModel
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddSochgramFragment : Hilt_AddSochgramFragment<EmptyViewModel, ViewBinding>() {

    private val viewModel: EmptyViewModel by viewModels()


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentAddSochgramBinding.inflate(inflater, container, false)
    }

    override fun setupUI() {
        // The cast holds only because getViewBinding above inflates FragmentAddSochgramBinding;
        // changing that layout binding without changing this line throws ClassCastException.
        val mBinding = mViewBinding as FragmentAddSochgramBinding
        // Using the view lifecycle means bound observers stop when the view is destroyed, even
        // while the fragment remains.
        mBinding.lifecycleOwner = viewLifecycleOwner
        (activity as? AppCompatActivity)?.setSupportActionBar(mBinding.toolbar)
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_back_white)
        mBinding.toolbar.setNavigationOnClickListener(AddSochgramFragmentClickListener(this, 0))

        // Bound to viewLifecycleOwner, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
            (activity as? ListenerDashboardActivity)?.showBottomNav()
        }

        mBinding.cvCreateSochgram.setOnClickListener(AddSochgramCreateClickListener(this, 2))

        mBinding.cvRecordSochgram.setOnClickListener(AddSochgramRecordClickListener(this, 2))
    }
}
