package com.eltetix.app.eltetix.app

/**
 * Carries the singleton and retained parents so that every activity component it builds shares
 * them instead of creating its own.
 */
class DaggerEltetixApplication_HiltComponents_SingletonC_ActivityCBuilder {
  val singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl

  val activityRetainedCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCImpl

  constructor(singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl,
      activityRetainedCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl
    this.activityRetainedCImpl = activityRetainedCImpl
  }
}
