/*
 * Supplies the ChatbotRepository interface by calling the ChatbotModule singleton's provider
 * method instead of a constructor, so the module chooses which implementation is returned. On
 * every call, get() fetches the API service, the settings repository and the labels API from their
 * providers. It then passes them through provideChatbotRepository.
 */
package com.pelmebex.activities.search.chatbot.di;

import com.pelmebex.activities.search.chatbot.data.remote.ChatbotApi;
import com.pelmebex.activities.search.chatbot.domain.ChatbotRepository;
import com.pelmebex.core.labels.LabelsApi;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatbotModule_ProvideChatbotRepositoryFactory implements Factory<ChatbotRepository> {
  private final Provider<ChatbotApi> serviceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LabelsApi> labelsApiProvider;

  public ChatbotModule_ProvideChatbotRepositoryFactory(Provider<ChatbotApi> serviceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LabelsApi> labelsApiProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.labelsApiProvider = labelsApiProvider;
  }

  @Override
  public ChatbotRepository get() {
    // Each get() queries all three providers again; any scoping or caching is left to the
    // providers themselves.
    return provideChatbotRepository(serviceProvider.get(), settingsRepositoryProvider.get(), labelsApiProvider.get());
  }

  public static ChatbotModule_ProvideChatbotRepositoryFactory create(
      Provider<ChatbotApi> serviceProvider, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LabelsApi> labelsApiProvider) {
    return new ChatbotModule_ProvideChatbotRepositoryFactory(serviceProvider, settingsRepositoryProvider, labelsApiProvider);
  }

  public static ChatbotRepository provideChatbotRepository(ChatbotApi service,
      SettingsRepository settingsRepository, LabelsApi labelsApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches the places it is injected.
    return Preconditions.checkNotNullFromProvides(ChatbotModule.INSTANCE.provideChatbotRepository(service, settingsRepository, labelsApi));
  }
}
