package com.eltetix.app.eltetix.app

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * This only carries the singleton and activity-retained components it was created from.
 */
class DaggerEltetixApplication_HiltComponents_SingletonC_ViewModelCBuilder(
    @JvmField val singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl,
    @JvmField val activityRetainedCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCImpl
) : ViewModelComponentBuilder {
}
