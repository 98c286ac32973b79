/*
 * Supplies CommUriResolver objects. The factory keeps a Provider of SaveCommUseCase, and each
 * get() fetches one use case and passes it to the resolver's constructor, so every call builds a
 * new resolver.
 */
package com.pelmebex.activities.splash.domain;

import com.pelmebex.activities.commsbanner.domain.SaveCommUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommUriResolver_Factory implements Factory<CommUriResolver> {
  private final Provider<SaveCommUseCase> saveCommUseCaseProvider;

  public CommUriResolver_Factory(Provider<SaveCommUseCase> saveCommUseCaseProvider) {
    this.saveCommUseCaseProvider = saveCommUseCaseProvider;
  }

  @Override
  public CommUriResolver get() {
    // The use case is fetched here and not in the constructor, so nothing is resolved until a
    // resolver is actually requested.
    return newInstance(saveCommUseCaseProvider.get());
  }

  public static CommUriResolver_Factory create(Provider<SaveCommUseCase> saveCommUseCaseProvider) {
    return new CommUriResolver_Factory(saveCommUseCaseProvider);
  }

  public static CommUriResolver newInstance(SaveCommUseCase saveCommUseCase) {
    return new CommUriResolver(saveCommUseCase);
  }
}
