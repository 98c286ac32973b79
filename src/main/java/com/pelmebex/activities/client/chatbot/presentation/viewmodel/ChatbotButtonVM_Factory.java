/*
 * Builds ChatbotButtonVM objects for Dagger: get() asks the stored provider for a
 * TargetDestinationHelper and passes it to newInstance, which calls the constructor, so each get()
 * call returns a new view model.
 */
package com.pelmebex.activities.client.chatbot.presentation.viewmodel;

import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotButtonVM_Factory implements Factory<ChatbotButtonVM> {
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  public ChatbotButtonVM_Factory(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
  }

  @Override
  public ChatbotButtonVM get() {
    return newInstance(targetDestinationHelperProvider.get());
  }

  public static ChatbotButtonVM_Factory create(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    return new ChatbotButtonVM_Factory(targetDestinationHelperProvider);
  }

  /**
   * Static so a caller that already holds a helper can build the view model without a factory or
   * provider.
   */
  public static ChatbotButtonVM newInstance(TargetDestinationHelper targetDestinationHelper) {
    return new ChatbotButtonVM(targetDestinationHelper);
  }
}
