/*
 * Creates GenericLifeCycleBindingAdapterFactory objects for Dagger. get() takes a
 * BindingScopeManager from the dataBindingComponentProvider field and passes it to newInstance,
 * which calls the constructor. Every get() makes a new instance. The static newInstance also
 * serves callers that already hold a BindingScopeManager and need no provider.
 */
package com.pelmebex.core.presentation;

import com.pelmebex.activities.di.annotation.BindingScopeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericLifeCycleBindingAdapterFactory_Factory implements Factory<GenericLifeCycleBindingAdapterFactory> {
  private final Provider<BindingScopeManager> dataBindingComponentProvider;

  public GenericLifeCycleBindingAdapterFactory_Factory(
      Provider<BindingScopeManager> dataBindingComponentProvider) {
    this.dataBindingComponentProvider = dataBindingComponentProvider;
  }

  @Override
  public GenericLifeCycleBindingAdapterFactory get() {
    return newInstance(dataBindingComponentProvider.get());
  }

  public static GenericLifeCycleBindingAdapterFactory_Factory create(
      Provider<BindingScopeManager> dataBindingComponentProvider) {
    return new GenericLifeCycleBindingAdapterFactory_Factory(dataBindingComponentProvider);
  }

  public static GenericLifeCycleBindingAdapterFactory newInstance(
      BindingScopeManager dataBindingComponent) {
    return new GenericLifeCycleBindingAdapterFactory(dataBindingComponent);
  }
}
