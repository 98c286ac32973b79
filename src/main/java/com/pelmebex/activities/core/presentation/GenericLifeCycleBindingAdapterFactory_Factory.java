/*
 * Supplies GenericLifeCycleBindingAdapterFactory instances to Dagger, each built around a
 * BindingScopeManager taken from the held provider.
 */
package com.pelmebex.activities.core.presentation;

import com.pelmebex.activities.di.annotation.BindingScopeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericLifeCycleBindingAdapterFactory_Factory implements Factory<GenericLifeCycleBindingAdapterFactory> {
  private final Provider<BindingScopeManager> dataBindingComponentProvider;

  public GenericLifeCycleBindingAdapterFactory_Factory(
      Provider<BindingScopeManager> dataBindingComponentProvider) {
    this.dataBindingComponentProvider = dataBindingComponentProvider;
  }

  /**
   * Nothing is cached: every get() asks the provider for a BindingScopeManager and builds a fresh
   * GenericLifeCycleBindingAdapterFactory.
   */
  @Override
  public GenericLifeCycleBindingAdapterFactory get() {
    return newInstance(dataBindingComponentProvider.get());
  }

  /**
   * Only wraps the provider; no BindingScopeManager is resolved until get() runs.
   */
  public static GenericLifeCycleBindingAdapterFactory_Factory create(
      Provider<BindingScopeManager> dataBindingComponentProvider) {
    return new GenericLifeCycleBindingAdapterFactory_Factory(dataBindingComponentProvider);
  }

  /**
   * Builds directly from an existing BindingScopeManager, skipping the provider.
   */
  public static GenericLifeCycleBindingAdapterFactory newInstance(
      BindingScopeManager dataBindingComponent) {
    return new GenericLifeCycleBindingAdapterFactory(dataBindingComponent);
  }
}
