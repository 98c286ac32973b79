/*
 * Supplies MatchWhatsNewVM to Dagger. It stores one use-case provider and, on each get(), passes
 * that provider's value to newInstance, which calls the view model constructor.
 */
package com.pelmebex.activities.match.presentation.whatsnew;

import com.pelmebex.activities.match.domain.whatsnew.GetMatchWhatsNewTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchWhatsNewVM_Factory implements Factory<MatchWhatsNewVM> {
  private final Provider<GetMatchWhatsNewTypeUseCase> getMatchWhatsNewUrlUseCaseProvider;

  public MatchWhatsNewVM_Factory(
      Provider<GetMatchWhatsNewTypeUseCase> getMatchWhatsNewUrlUseCaseProvider) {
    this.getMatchWhatsNewUrlUseCaseProvider = getMatchWhatsNewUrlUseCaseProvider;
  }

  @Override
  public MatchWhatsNewVM get() {
    // The provider is asked on every call, so each get() returns a new view model instead of
    // reusing an earlier one.
    return newInstance(getMatchWhatsNewUrlUseCaseProvider.get());
  }

  public static MatchWhatsNewVM_Factory create(
      Provider<GetMatchWhatsNewTypeUseCase> getMatchWhatsNewUrlUseCaseProvider) {
    return new MatchWhatsNewVM_Factory(getMatchWhatsNewUrlUseCaseProvider);
  }

  public static MatchWhatsNewVM newInstance(
      GetMatchWhatsNewTypeUseCase getMatchWhatsNewUrlUseCase) {
    return new MatchWhatsNewVM(getMatchWhatsNewUrlUseCase);
  }
}
