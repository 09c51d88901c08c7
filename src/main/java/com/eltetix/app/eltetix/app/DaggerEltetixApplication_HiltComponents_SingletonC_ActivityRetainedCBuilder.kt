package com.eltetix.app.eltetix.app

/**
 * Holds only the singleton parent, because the retained component has no other ancestor.
 */
class DaggerEltetixApplication_HiltComponents_SingletonC_ActivityRetainedCBuilder {
  val singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl

  constructor(singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl) {
    this.singletonCImpl = singletonCImpl
  }
}
