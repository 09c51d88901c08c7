package com.eltetix.app.eltetix.app

import android.app.Service

import dagger.hilt.android.internal.builders.ServiceComponentBuilder

/**
 * Services have no activity, so only the singleton parent is carried.
 */
class DaggerEltetixApplication_HiltComponents_SingletonC_ServiceCBuilder : ServiceComponentBuilder {
  val singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl

  constructor(singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl) {
    this.singletonCImpl = singletonCImpl
  }

  /**
   * No binding of the service component needs the service itself, so it is not kept.
   */
  override fun service(service: Service): ServiceComponentBuilder = this

  override fun build(): `EltetixApplication_HiltComponents$ServiceC` =
      DaggerEltetixApplication_HiltComponents_SingletonC_ServiceCImpl(singletonCImpl)
}
