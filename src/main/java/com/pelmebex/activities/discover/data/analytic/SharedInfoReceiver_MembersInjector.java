/*
 * A Dagger members injector that fills the analytics field of a SharedInfoReceiver from a
 * provider. injectMembers asks the provider for a fresh value on every call and passes it to
 * injectAnalytics. injectAnalytics writes the field directly and can also be called on its own.
 */
package com.pelmebex.activities.discover.data.analytic;

import com.pelmebex.activities.discover.domain.DiscoverAnalytic;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedInfoReceiver_MembersInjector implements MembersInjector<SharedInfoReceiver> {
  private final Provider<DiscoverAnalytic> analyticsProvider;

  public SharedInfoReceiver_MembersInjector(Provider<DiscoverAnalytic> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SharedInfoReceiver> create(
      Provider<DiscoverAnalytic> analyticsProvider) {
    return new SharedInfoReceiver_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SharedInfoReceiver instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Plain field assignment, so the field must be visible to this package and must not be final.
  public static void injectAnalytics(SharedInfoReceiver instance, DiscoverAnalytic analytics) {
    instance.analytics = analytics;
  }
}
