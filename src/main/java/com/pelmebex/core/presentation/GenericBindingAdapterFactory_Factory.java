/*
 * Creates GenericBindingAdapterFactory objects for Dagger. get() pulls a BindingScopeManager from
 * the stored provider and passes it to the constructor through newInstance. create() wraps a
 * provider in a new factory, while newInstance lets callers build the object directly when they
 * already hold the manager.
 */
package com.pelmebex.core.presentation;

import com.pelmebex.activities.di.annotation.BindingScopeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericBindingAdapterFactory_Factory implements Factory<GenericBindingAdapterFactory> {
  private final Provider<BindingScopeManager> dataBindingComponentProvider;

  public GenericBindingAdapterFactory_Factory(
      Provider<BindingScopeManager> dataBindingComponentProvider) {
    this.dataBindingComponentProvider = dataBindingComponentProvider;
  }

  @Override
  public GenericBindingAdapterFactory get() {
    return newInstance(dataBindingComponentProvider.get());
  }

  public static GenericBindingAdapterFactory_Factory create(
      Provider<BindingScopeManager> dataBindingComponentProvider) {
    return new GenericBindingAdapterFactory_Factory(dataBindingComponentProvider);
  }

  public static GenericBindingAdapterFactory newInstance(
      BindingScopeManager dataBindingComponent) {
    return new GenericBindingAdapterFactory(dataBindingComponent);
  }
}
