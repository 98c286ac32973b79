/*
 * Supplies the ChatbotApi by passing an OkHttpClient and a Retrofit converter factory to
 * ChatbotModule's provideChatbotService. Both values are taken from their providers when get()
 * runs. Unlike the menu API factory, this one passes no base URL to the module method.
 */
package com.pelmebex.activities.search.chatbot.di;

import com.pelmebex.activities.search.chatbot.data.remote.ChatbotApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ChatbotModule_ProvideChatbotServiceFactory implements Factory<ChatbotApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public ChatbotModule_ProvideChatbotServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ChatbotApi get() {
    return provideChatbotService(okHttpClientProvider.get(), converterProvider.get());
  }

  public static ChatbotModule_ProvideChatbotServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    return new ChatbotModule_ProvideChatbotServiceFactory(okHttpClientProvider, converterProvider);
  }

  public static ChatbotApi provideChatbotService(OkHttpClient okHttpClient, Converter.Factory converter) {
    // A null result from the module method fails fast with a NullPointerException instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(ChatbotModule.INSTANCE.provideChatbotService(okHttpClient, converter));
  }
}
