package com.eltetix.app.eltetix.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * The audio recorder's fragment-scoped bindings: the CompositeDisposable and the record and
 * playlist presenters. DaggerEltetixApplication_HiltComponents_SingletonC_FragmentCImpl builds
 * them itself and only holds an instance of this module.
 */
@Module
@InstallIn(FragmentComponent::class)
class FragmentModule
