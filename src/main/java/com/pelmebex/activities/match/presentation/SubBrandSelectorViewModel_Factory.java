/*
 * Builds SubBrandSelectorViewModel from a single MatchAnalytic provider: create() wraps the
 * provider, and get() resolves it and passes the value to newInstance, which calls the
 * constructor.
 */
package com.pelmebex.activities.match.presentation;

import com.pelmebex.activities.match.domain.analytic.MatchAnalytic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubBrandSelectorViewModel_Factory implements Factory<SubBrandSelectorViewModel> {
  private final Provider<MatchAnalytic> matchAnalyticProvider;

  public SubBrandSelectorViewModel_Factory(Provider<MatchAnalytic> matchAnalyticProvider) {
    this.matchAnalyticProvider = matchAnalyticProvider;
  }

  @Override
  public SubBrandSelectorViewModel get() {
    // Each call resolves the provider and returns a new ViewModel; whether the analytic object is
    // shared depends on the provider's scope.
    return newInstance(matchAnalyticProvider.get());
  }

  public static SubBrandSelectorViewModel_Factory create(
      Provider<MatchAnalytic> matchAnalyticProvider) {
    return new SubBrandSelectorViewModel_Factory(matchAnalyticProvider);
  }

  /**
   * Passes the analytic through unchanged with no null check, for callers that already hold one.
   */
  public static SubBrandSelectorViewModel newInstance(MatchAnalytic matchAnalytic) {
    return new SubBrandSelectorViewModel(matchAnalytic);
  }
}
