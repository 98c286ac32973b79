/*
 * Supplies OptionItemsViewModelFactory objects for Dagger from a single GetInboxMessagesUseCase
 * provider. get() asks the provider for a use case and passes it to newInstance, which calls the
 * constructor.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel;

import com.pelmebex.activities.inboxnotifications.domain.usecase.GetInboxMessagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionItemsViewModelFactory_Factory implements Factory<OptionItemsViewModelFactory> {
  private final Provider<GetInboxMessagesUseCase> getInboxMessagesUseCaseProvider;

  public OptionItemsViewModelFactory_Factory(
      Provider<GetInboxMessagesUseCase> getInboxMessagesUseCaseProvider) {
    this.getInboxMessagesUseCaseProvider = getInboxMessagesUseCaseProvider;
  }

  @Override
  public OptionItemsViewModelFactory get() {
    // The provider is queried on every call, so each result wraps whatever use case the provider
    // returns at that moment, shared or fresh.
    return newInstance(getInboxMessagesUseCaseProvider.get());
  }

  public static OptionItemsViewModelFactory_Factory create(
      Provider<GetInboxMessagesUseCase> getInboxMessagesUseCaseProvider) {
    return new OptionItemsViewModelFactory_Factory(getInboxMessagesUseCaseProvider);
  }

  public static OptionItemsViewModelFactory newInstance(
      GetInboxMessagesUseCase getInboxMessagesUseCase) {
    return new OptionItemsViewModelFactory(getInboxMessagesUseCase);
  }
}
