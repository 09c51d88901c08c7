package com.eltetix.app.eltetix.app

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * This only carries the singleton and activity-retained components it was created from; no view
 * model takes the SavedStateHandle or ViewModelLifecycle, so the builder does not keep them.
 */
class DaggerEltetixApplication_HiltComponents_SingletonC_ViewModelCBuilder(
    @JvmField val singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl,
    @JvmField val activityRetainedCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCImpl
) : ViewModelComponentBuilder {
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    override fun build(): `EltetixApplication_HiltComponents$ViewModelC` =
        DaggerEltetixApplication_HiltComponents_SingletonC_ViewModelCImpl(singletonCImpl, activityRetainedCImpl)
}
