package com.pelmebex.activities.catalog.presentation;

import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the one field CatalogActivity declares; its Hilt base extends ComponentActivity, which has
 * no injected fields.
 */
public final class CatalogActivity_MembersInjector implements MembersInjector<CatalogActivity> {
  private final Provider<TargetDestinationHelper> targetDestinationProvider;

  public CatalogActivity_MembersInjector(Provider<TargetDestinationHelper> targetDestinationProvider) {
    this.targetDestinationProvider = targetDestinationProvider;
  }

  public static MembersInjector<CatalogActivity> create(
      Provider<TargetDestinationHelper> targetDestinationProvider) {
    return new CatalogActivity_MembersInjector(targetDestinationProvider);
  }

  @Override
  public void injectMembers(CatalogActivity instance) {
    injectTargetDestination(instance, targetDestinationProvider.get());
  }

  /**
   * Assigns the field directly, so targetDestination must stay visible within this package.
   */
  public static void injectTargetDestination(CatalogActivity instance,
      TargetDestinationHelper targetDestination) {
    instance.targetDestination = targetDestination;
  }
}
