/*
 * Supplies ChatbotDataRepository objects to Dagger. It takes the repository's three collaborators
 * (the chatbot API, the settings repository and the labels API) from providers and passes them to
 * the repository constructor. The providers are stored when this object is built and are queried
 * only when get() runs. Every get() therefore builds a new repository from whatever each provider
 * returns at that moment.
 */
package com.pelmebex.activities.search.chatbot.data;

import com.pelmebex.activities.search.chatbot.data.remote.ChatbotApi;
import com.pelmebex.core.labels.LabelsApi;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotDataRepository_Factory implements Factory<ChatbotDataRepository> {
  private final Provider<ChatbotApi> chatApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LabelsApi> labelsApiProvider;

  public ChatbotDataRepository_Factory(Provider<ChatbotApi> chatApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LabelsApi> labelsApiProvider) {
    this.chatApiProvider = chatApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.labelsApiProvider = labelsApiProvider;
  }

  @Override
  public ChatbotDataRepository get() {
    // The provider values must follow the constructor's parameter order: chat API, then settings,
    // then labels.
    return newInstance(chatApiProvider.get(), settingsRepositoryProvider.get(), labelsApiProvider.get());
  }

  public static ChatbotDataRepository_Factory create(Provider<ChatbotApi> chatApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LabelsApi> labelsApiProvider) {
    return new ChatbotDataRepository_Factory(chatApiProvider, settingsRepositoryProvider, labelsApiProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static ChatbotDataRepository newInstance(ChatbotApi chatApi,
      SettingsRepository settingsRepository, LabelsApi labelsApi) {
    return new ChatbotDataRepository(chatApi, settingsRepository, labelsApi);
  }
}
