/*
 * Creates activity-level Hilt components that hang off one singleton component and one
 * activity-retained component. Each call to build returns a new activity component that shares
 * those two parents, so every activity gets its own component while retained and application-wide
 * objects stay shared.
 */
package com.eltetix.app.eltetix.app

import android.app.Activity

import dagger.hilt.android.internal.builders.ActivityComponentBuilder

class DaggerEltetixApplication_HiltComponents_SingletonC_ActivityCBuilder : ActivityComponentBuilder {
  val singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl

  val activityRetainedCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCImpl

  constructor(singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl,
      activityRetainedCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl
    this.activityRetainedCImpl = activityRetainedCImpl
  }

  /**
   * No binding of the activity component needs the activity itself, so it is not kept.
   */
  override fun activity(activity: Activity): ActivityComponentBuilder = this

  /**
   * Nothing is cached here, so a second build call gives a separate component.
   */
  override fun build(): `EltetixApplication_HiltComponents$ActivityC` =
      DaggerEltetixApplication_HiltComponents_SingletonC_ActivityCImpl(singletonCImpl, activityRetainedCImpl)
}
