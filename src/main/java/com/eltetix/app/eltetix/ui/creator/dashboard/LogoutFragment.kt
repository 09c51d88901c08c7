/*
 * Supplies the inflated logout layout binding and ties its data binding to the fragment's view
 * lifecycle, with an EmptyViewModel obtained through viewModels().
 */
package com.eltetix.app.eltetix.ui.creator.dashboard

import com.eltetix.app.eltetix.ui.base.BaseFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.databinding.FragmentLogoutBinding
import com.eltetix.app.eltetix.ui.creator.viewmodels.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogoutFragment : Hilt_LogoutFragment<EmptyViewModel, FragmentLogoutBinding>() {
    private val viewModel: EmptyViewModel by viewModels()
    override fun setupUI() {
        // Using viewLifecycleOwner instead of the fragment stops bound LiveData from updating
        // views after the view is destroyed while the fragment lives on.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLogoutBinding {
        // attachToRoot is false so the fragment manager, not the inflater, adds the view to the
        // container.
        return FragmentLogoutBinding.inflate(inflater,container,false)
    }

}
