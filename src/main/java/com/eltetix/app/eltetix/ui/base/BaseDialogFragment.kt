/*
 * Base for dialog fragments that applies AppBottomSheetDialogTheme, inflates the view binding a
 * subclass supplies, and then calls the setupUI hook once the view exists.
 */
package com.eltetix.app.eltetix.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.eltetix.app.eltetix.R

abstract class BaseDialogFragment<VM:ViewModel,VB:ViewBinding>:DialogFragment() {


    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var mViewBinding:VB

    abstract fun getViewBinding(inflater: LayoutInflater,container:ViewGroup?):VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the style must be in place before the dialog is created.
        setStyle(STYLE_NORMAL,R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = getViewBinding(inflater,container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    /**
     * Runs after mViewBinding is set; empty by default.
     */
    protected open fun setupUI(){

    }

}
