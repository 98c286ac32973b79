/*
 * Dagger factory for VisualSimilarItemVMFactory. get() asks the stored provider for a
 * TargetDestinationHelper and hands it to newInstance, which runs the constructor, so every get()
 * yields a new VisualSimilarItemVMFactory.
 */
package com.pelmebex.activities.visualsearch.presentation.viewmodel;

import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisualSimilarItemVMFactory_Factory implements Factory<VisualSimilarItemVMFactory> {
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  public VisualSimilarItemVMFactory_Factory(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
  }

  @Override
  public VisualSimilarItemVMFactory get() {
    // The helper is resolved when get() is called, not when the factory is built, so a failing
    // binding surfaces here rather than in create.
    return newInstance(targetDestinationHelperProvider.get());
  }

  public static VisualSimilarItemVMFactory_Factory create(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    return new VisualSimilarItemVMFactory_Factory(targetDestinationHelperProvider);
  }

  public static VisualSimilarItemVMFactory newInstance(
      TargetDestinationHelper targetDestinationHelper) {
    return new VisualSimilarItemVMFactory(targetDestinationHelper);
  }
}
