/*
 * Creates activity-retained Hilt components from one shared singleton component. Each build call
 * returns a new retained component with its own lifecycle holder, and nothing is cached here.
 */
package com.eltetix.app.eltetix.app

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder

class DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCBuilder : ActivityRetainedComponentBuilder {
  val singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl

  constructor(singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl) {
    this.singletonCImpl = singletonCImpl
  }

  override fun build(): `EltetixApplication_HiltComponents$ActivityRetainedC` =
      DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCImpl(singletonCImpl)
}
