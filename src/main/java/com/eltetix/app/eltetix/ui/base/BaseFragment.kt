/*
 * Base class for screens built on a view binding. onCreateView asks the subclass for the binding,
 * keeps it and returns its root, and onViewCreated then runs three hooks in a fixed order.
 * Subclasses configure views in setupUI, attach observers in initializeObserver and react to API
 * results in observeAPICall; each hook does nothing by default. The type aliases at the end let
 * screens name the base by binding type alone.
 */
package com.eltetix.app.eltetix.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * The type parameters come in the order the Hilt_* fragment bases use: view model first, binding
 * second. A screen that keeps its binding as a plain ViewBinding passes ViewBinding as VB and casts.
 */
abstract class BaseFragment<VM : ViewModel, VB : ViewBinding> : Fragment() {

    /**
     * Set in onCreateView. Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB

    /**
     * Screens with a view model override this, usually `by viewModels()`. The base never reads it,
     * and it stays null for screens without one.
     */
    open val mViewModel: VM? = null

    /**
     * Called on each view creation. The subclass inflates with container for layout params but
     * must not attach, because onCreateView returns the root for the fragment to attach.
     */
    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new binding replaces the old one each time the view is recreated, such as on return
        // from the back stack, so the field refers to the newest view.
        mViewBinding = getViewBinding(inflater, container)
        return mViewBinding.root
    }

    /**
     * Runs again for every new view, so observers registered with viewLifecycleOwner in these hooks
     * are tied to the current view only.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI runs first, so views are configured before the observer hooks wire data to them.
        setupUI()
        initializeObserver()
        observeAPICall()
    }

    protected open fun setupUI() {
    }

    protected open fun initializeObserver() {
    }

    protected open fun observeAPICall() {
    }
}

/**
 * Other names screens use for BaseFragment when they keep only a binding type; the view model slot
 * is the plain ViewModel.
 */
typealias ViewBindingFragment<VB> = BaseFragment<ViewModel, VB>
typealias BaseViewBindingFragment<VB> = BaseFragment<ViewModel, VB>
typealias DataBindingFragment<VB> = BaseFragment<ViewModel, VB>
typealias BaseFragmentBinding<VB> = BaseFragment<ViewModel, VB>

/**
 * Takes the binding first and the view model second, the reverse of BaseFragment.
 */
typealias BaseMainFragment<VB, VM> = BaseFragment<VM, VB>
