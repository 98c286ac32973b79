/*
 * Supplies SubBrandSelectorViewModel to Dagger. The single MatchAnalytic provider is stored at
 * construction and read on each get(), and newInstance passes its value to the view model
 * constructor.
 */
package com.pelmebex.activities.matchrefactor.presentation;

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
    // Nothing is cached in this factory, so every call produces a new view model.
    return newInstance(matchAnalyticProvider.get());
  }

  public static SubBrandSelectorViewModel_Factory create(
      Provider<MatchAnalytic> matchAnalyticProvider) {
    return new SubBrandSelectorViewModel_Factory(matchAnalyticProvider);
  }

  public static SubBrandSelectorViewModel newInstance(MatchAnalytic matchAnalytic) {
    return new SubBrandSelectorViewModel(matchAnalytic);
  }
}
