/*
 * Builds GenericBindingAdapterFactory objects for Dagger, each wrapping a BindingScopeManager
 * taken from the held provider.
 */
package com.pelmebex.activities.core.presentation;

import com.pelmebex.activities.di.annotation.BindingScopeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericBindingAdapterFactory_Factory implements Factory<GenericBindingAdapterFactory> {
  private final Provider<BindingScopeManager> dataBindingComponentProvider;

  public GenericBindingAdapterFactory_Factory(
      Provider<BindingScopeManager> dataBindingComponentProvider) {
    this.dataBindingComponentProvider = dataBindingComponentProvider;
  }

  /**
   * Resolves the BindingScopeManager again on each call and wraps it in a new
   * GenericBindingAdapterFactory, so no instance is reused here.
   */
  @Override
  public GenericBindingAdapterFactory get() {
    return newInstance(dataBindingComponentProvider.get());
  }

  public static GenericBindingAdapterFactory_Factory create(
      Provider<BindingScopeManager> dataBindingComponentProvider) {
    return new GenericBindingAdapterFactory_Factory(dataBindingComponentProvider);
  }

  /**
   * Static construction path for callers that already hold a BindingScopeManager and need no
   * provider.
   */
  public static GenericBindingAdapterFactory newInstance(BindingScopeManager dataBindingComponent) {
    return new GenericBindingAdapterFactory(dataBindingComponent);
  }
}
