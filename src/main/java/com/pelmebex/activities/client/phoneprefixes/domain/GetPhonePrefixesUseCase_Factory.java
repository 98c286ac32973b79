/*
 * Creates a GetPhonePrefixesUseCase for Dagger from a PhonePrefixesRepo provider and a
 * UserInputLocaleProvider provider. get resolves both and passes them to newInstance, which calls
 * the use case constructor, so each call returns a new use case.
 */
package com.pelmebex.activities.client.phoneprefixes.domain;

import com.pelmebex.core.util.UserInputLocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhonePrefixesUseCase_Factory implements Factory<GetPhonePrefixesUseCase> {
  private final Provider<PhonePrefixesRepo> phonePrefixesRepoProvider;

  /**
   * This is a provider of a UserInputLocaleProvider. get unwraps one level and passes the
   * UserInputLocaleProvider itself to the use case.
   */
  private final Provider<UserInputLocaleProvider> userInputProvider;

  public GetPhonePrefixesUseCase_Factory(Provider<PhonePrefixesRepo> phonePrefixesRepoProvider,
      Provider<UserInputLocaleProvider> userInputProvider) {
    this.phonePrefixesRepoProvider = phonePrefixesRepoProvider;
    this.userInputProvider = userInputProvider;
  }

  @Override
  public GetPhonePrefixesUseCase get() {
    return newInstance(phonePrefixesRepoProvider.get(), userInputProvider.get());
  }

  public static GetPhonePrefixesUseCase_Factory create(
      Provider<PhonePrefixesRepo> phonePrefixesRepoProvider,
      Provider<UserInputLocaleProvider> userInputProvider) {
    return new GetPhonePrefixesUseCase_Factory(phonePrefixesRepoProvider, userInputProvider);
  }

  public static GetPhonePrefixesUseCase newInstance(PhonePrefixesRepo phonePrefixesRepo,
      UserInputLocaleProvider userInputProvider) {
    // The argument order follows the use case constructor: the repository first, then the locale
    // provider.
    return new GetPhonePrefixesUseCase(phonePrefixesRepo, userInputProvider);
  }
}
