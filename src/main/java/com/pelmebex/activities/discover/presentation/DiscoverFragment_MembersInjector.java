/*
 * Fills three fields of an existing DiscoverFragment from providers instead of through a
 * constructor. injectMembers resolves each provider in turn and writes the result straight into
 * the fragment. Because of this, the fragment's preferencesHelper, analytic and
 * targetDestinationHelper fields must stay reachable from this package and cannot be private. The
 * static inject methods let a caller set a single field without holding any providers.
 */
package com.pelmebex.activities.discover.presentation;

import com.pelmebex.activities.discover.domain.DiscoverAnalytic;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DiscoverAnalytic> analyticProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  public DiscoverFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DiscoverAnalytic> analyticProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticProvider = analyticProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
  }

  public static MembersInjector<DiscoverFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DiscoverAnalytic> analyticProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    return new DiscoverFragment_MembersInjector(preferencesHelperProvider, analyticProvider, targetDestinationHelperProvider);
  }

  // Fields are set in a fixed order: preferences helper, then analytic, then target destination
  // helper. If a provider throws, the later fields stay unset while the earlier ones are already
  // assigned.
  @Override
  public void injectMembers(DiscoverFragment instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAnalytic(instance, analyticProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
  }

  public static void injectPreferencesHelper(DiscoverFragment instance,
      PreferencesHelper preferencesHelper) {
    // This is a plain field write with no null check, so a null value is stored as it is.
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAnalytic(DiscoverFragment instance, DiscoverAnalytic analytic) {
    instance.analytic = analytic;
  }

  public static void injectTargetDestinationHelper(DiscoverFragment instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}
