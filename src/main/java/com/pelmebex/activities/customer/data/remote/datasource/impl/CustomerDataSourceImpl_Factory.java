package com.pelmebex.activities.customer.data.remote.datasource.impl;

import com.pelmebex.activities.customer.data.remote.AuthCustomerAPI;
import com.pelmebex.activities.customer.data.remote.CustomerAPI;
import com.pelmebex.activities.customer.data.remote.ObfuscatedCustomerAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerDataSourceImpl_Factory implements Factory<CustomerDataSourceImpl> {
  private final Provider<AuthCustomerAPI> authCustomerAPIProvider;

  private final Provider<CustomerAPI> customerAPIProvider;

  /**
   * Resolved last in get(). If an earlier provider throws, this one is never queried.
   */
  private final Provider<ObfuscatedCustomerAPI> ofuscatedCustomerAPIProvider;

  public CustomerDataSourceImpl_Factory(Provider<AuthCustomerAPI> authCustomerAPIProvider,
      Provider<CustomerAPI> customerAPIProvider,
      Provider<ObfuscatedCustomerAPI> ofuscatedCustomerAPIProvider) {
    this.authCustomerAPIProvider = authCustomerAPIProvider;
    this.customerAPIProvider = customerAPIProvider;
    this.ofuscatedCustomerAPIProvider = ofuscatedCustomerAPIProvider;
  }

  @Override
  public CustomerDataSourceImpl get() {
    return newInstance(authCustomerAPIProvider.get(), customerAPIProvider.get(), ofuscatedCustomerAPIProvider.get());
  }

  public static CustomerDataSourceImpl_Factory create(
      Provider<AuthCustomerAPI> authCustomerAPIProvider,
      Provider<CustomerAPI> customerAPIProvider,
      Provider<ObfuscatedCustomerAPI> ofuscatedCustomerAPIProvider) {
    return new CustomerDataSourceImpl_Factory(authCustomerAPIProvider, customerAPIProvider, ofuscatedCustomerAPIProvider);
  }

  /**
   * Constructs the data source directly from APIs that are already resolved and does no null
   * checks of its own. This differs from the module provide methods, which guard their results
   * with checkNotNullFromProvides.
   */
  public static CustomerDataSourceImpl newInstance(AuthCustomerAPI authCustomerAPI,
      CustomerAPI customerAPI, ObfuscatedCustomerAPI ofuscatedCustomerAPI) {
    return new CustomerDataSourceImpl(authCustomerAPI, customerAPI, ofuscatedCustomerAPI);
  }
}
