package com.eltetix.app.eltetix.app

/**
 * Services have no activity, so only the singleton parent is carried.
 */
class DaggerEltetixApplication_HiltComponents_SingletonC_ServiceCBuilder {
  val singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl

  constructor(singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl) {
    this.singletonCImpl = singletonCImpl
  }
}
