package com.eltetix.app.eltetix.app

/**
 * Carries all three ancestors so a fragment component is tied to one activity and shares its
 * singleton and retained state.
 */
class DaggerEltetixApplication_HiltComponents_SingletonC_FragmentCBuilder {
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
}
