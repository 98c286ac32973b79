/*
 * Builds ChoosePhonePrefixMessageProcessorImpl objects from a GetPhonePrefixesUseCase and a
 * UserInputLocaleProvider. Both are pulled from the held providers each time get() runs.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.impl;

import com.pelmebex.activities.client.phoneprefixes.domain.GetPhonePrefixesUseCase;
import com.pelmebex.core.util.UserInputLocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePhonePrefixMessageProcessorImpl_Factory implements Factory<ChoosePhonePrefixMessageProcessorImpl> {
  private final Provider<GetPhonePrefixesUseCase> getPhonePrefixesUseCaseProvider;

  /**
   * Despite its name, this field holds a Provider of UserInputLocaleProvider, and get() unwraps it
   * once before constructing.
   */
  private final Provider<UserInputLocaleProvider> userInputProvider;

  public ChoosePhonePrefixMessageProcessorImpl_Factory(
      Provider<GetPhonePrefixesUseCase> getPhonePrefixesUseCaseProvider,
      Provider<UserInputLocaleProvider> userInputProvider) {
    this.getPhonePrefixesUseCaseProvider = getPhonePrefixesUseCaseProvider;
    this.userInputProvider = userInputProvider;
  }

  @Override
  public ChoosePhonePrefixMessageProcessorImpl get() {
    return newInstance(getPhonePrefixesUseCaseProvider.get(), userInputProvider.get());
  }

  public static ChoosePhonePrefixMessageProcessorImpl_Factory create(
      Provider<GetPhonePrefixesUseCase> getPhonePrefixesUseCaseProvider,
      Provider<UserInputLocaleProvider> userInputProvider) {
    return new ChoosePhonePrefixMessageProcessorImpl_Factory(getPhonePrefixesUseCaseProvider, userInputProvider);
  }

  public static ChoosePhonePrefixMessageProcessorImpl newInstance(
      GetPhonePrefixesUseCase getPhonePrefixesUseCase, UserInputLocaleProvider userInputProvider) {
    // Argument order matters: the use case comes first and the locale provider second, matching
    // the processor's constructor.
    return new ChoosePhonePrefixMessageProcessorImpl(getPhonePrefixesUseCase, userInputProvider);
  }
}
