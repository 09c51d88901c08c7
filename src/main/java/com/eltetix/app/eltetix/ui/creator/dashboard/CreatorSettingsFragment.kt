/*
 * A settings screen that supplies its own binding and wires four clickable views. Its view model
 * type is EmptyViewModel, and nothing here reads from it.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.FragmentCreatorSettingsBinding
import com.eltetix.app.eltetix.ui.creator.host.HostDetailFragmentLambda0
import com.eltetix.app.eltetix.ui.creator.host.HostDetailFragmentLambda1
import com.eltetix.app.eltetix.ui.creator.host.HostDetailFragmentLambda2
import com.eltetix.app.eltetix.ui.creator.host.HostDetailFragmentLambda3
import com.eltetix.app.eltetix.ui.creator.viewmodels.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Creator settings: share the app, and write to support. Icon and label of a row do the same.
 */
@AndroidEntryPoint
class CreatorSettingsFragment : Hilt_CreatorSettingsFragment<EmptyViewModel, FragmentCreatorSettingsBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCreatorSettingsBinding {
        // Inflated against the container but not attached to it; the caller uses the returned
        // binding.
        return DataBindingUtil.inflate<FragmentCreatorSettingsBinding>(inflater, R.layout.fragment_creator_settings, container, false)
    }

    override fun setupUI() {
        // Ties data binding to the view's lifecycle, not the fragment's, so bound observers stop
        // when the view is destroyed.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        // Each view gets a separate listener; the shared 2 and this fragment are all that each one
        // is given.
        mViewBinding.ivShareApp.setOnClickListener(HostDetailFragmentLambda0(2, this))
        mViewBinding.tvLabelShareApp.setOnClickListener(HostDetailFragmentLambda1(2, this))
        mViewBinding.ivSupport.setOnClickListener(HostDetailFragmentLambda2(2, this))
        mViewBinding.tvLabelSupport.setOnClickListener(HostDetailFragmentLambda3(2, this))
    }
}
