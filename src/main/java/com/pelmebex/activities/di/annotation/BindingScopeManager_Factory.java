/*
 * Creates a BindingScopeManager around a HiltBindingComponentBuilder pulled from its provider.
 * newInstance does the construction alone for callers that already hold a builder, and no null
 * check is needed because a constructor never returns null.
 */
package com.pelmebex.activities.di.annotation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindingScopeManager_Factory implements Factory<BindingScopeManager> {
  private final Provider<HiltBindingComponentBuilder> componentBuilderProvider;

  public BindingScopeManager_Factory(Provider<HiltBindingComponentBuilder> componentBuilderProvider) {
    this.componentBuilderProvider = componentBuilderProvider;
  }

  @Override
  public BindingScopeManager get() {
    // The builder is taken fresh from its provider, and a new manager is built on each call.
    return newInstance(componentBuilderProvider.get());
  }

  public static BindingScopeManager_Factory create(Provider<HiltBindingComponentBuilder> componentBuilderProvider) {
    return new BindingScopeManager_Factory(componentBuilderProvider);
  }

  public static BindingScopeManager newInstance(HiltBindingComponentBuilder componentBuilder) {
    return new BindingScopeManager(componentBuilder);
  }
}
