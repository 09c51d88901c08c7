/*
 * Acts as the activity-retained Hilt component. It owns one lazily made retained lifecycle and
 * builds activity component builders that point back to itself and to the singleton component.
 */
package com.eltetix.app.eltetix.app

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.internal.DoubleCheck

import javax.inject.Provider

class DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCImpl : `EltetixApplication_HiltComponents$ActivityRetainedC` {
  val singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl

  val activityRetainedCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCImpl = this

  var provideActivityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle>

  constructor(singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl) {
    this.singletonCImpl = singletonCImpl
    // DoubleCheck wraps the switching provider, so the first get creates the lifecycle and later
    // gets return that same object. Without it, every call would yield a new, unrelated lifecycle.
    this.provideActivityRetainedLifecycleProvider =
        DoubleCheck.provider(SwitchingProvider<ActivityRetainedLifecycle>())
  }

  override
      fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = provideActivityRetainedLifecycleProvider.get()

  override
      fun activityComponentBuilder(): DaggerEltetixApplication_HiltComponents_SingletonC_ActivityCBuilder = DaggerEltetixApplication_HiltComponents_SingletonC_ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

  /**
   * Ignores its type argument and always returns a new RetainedLifecycleImpl. The unchecked cast
   * holds only because this class is used for ActivityRetainedLifecycle.
   */
  class SwitchingProvider<T> : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun `get`(): T {
      return RetainedLifecycleImpl() as T
    }
  }
}
