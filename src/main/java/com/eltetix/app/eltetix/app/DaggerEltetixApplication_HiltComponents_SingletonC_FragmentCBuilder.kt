/*
 * Creates fragment-level Hilt components beneath one activity component, and passes the singleton,
 * retained and activity components down to each one. The builder holds no per-fragment state, so
 * it can build repeatedly.
 */
package com.eltetix.app.eltetix.app

import androidx.fragment.app.Fragment

import com.eltetix.app.eltetix.di.FragmentModule

import dagger.hilt.android.internal.builders.FragmentComponentBuilder

class DaggerEltetixApplication_HiltComponents_SingletonC_FragmentCBuilder : FragmentComponentBuilder {
  val singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl

  val activityRetainedCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCImpl

  val activityCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityCImpl

  constructor(singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl,
      activityRetainedCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCImpl,
      activityCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityCImpl) {
    this.singletonCImpl = singletonCImpl
    this.activityRetainedCImpl = activityRetainedCImpl
    this.activityCImpl = activityCImpl
  }

  /**
   * No binding of the fragment component needs the fragment itself, so it is not kept.
   */
  override fun fragment(fragment: Fragment): FragmentComponentBuilder = this

  /**
   * Each call yields a separate component with its own FragmentModule and its own cached
   * presenters. The three parent references are the same across calls.
   */
  override fun build(): `EltetixApplication_HiltComponents$FragmentC` =
      DaggerEltetixApplication_HiltComponents_SingletonC_FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, FragmentModule())
}
