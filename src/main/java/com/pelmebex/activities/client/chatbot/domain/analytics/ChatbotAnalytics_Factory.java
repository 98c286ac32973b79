/*
 * Builds ChatbotAnalytics from a MangoTracker and a ChatbotAnalyticEventFactory; create() stores
 * both providers, and get() resolves them in constructor order each time and delegates to
 * newInstance().
 */
package com.pelmebex.activities.client.chatbot.domain.analytics;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotAnalytics_Factory implements Factory<ChatbotAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<ChatbotAnalyticEventFactory> chatbotAnalyticEventFactoryProvider;

  public ChatbotAnalytics_Factory(Provider<MangoTracker> trackerProvider,
      Provider<ChatbotAnalyticEventFactory> chatbotAnalyticEventFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.chatbotAnalyticEventFactoryProvider = chatbotAnalyticEventFactoryProvider;
  }

  @Override
  public ChatbotAnalytics get() {
    // Both providers are called on every get(), so each call creates a new ChatbotAnalytics; the
    // event factory comes out shared only if its provider returns a shared instance.
    return newInstance(trackerProvider.get(), chatbotAnalyticEventFactoryProvider.get());
  }

  public static ChatbotAnalytics_Factory create(Provider<MangoTracker> trackerProvider,
      Provider<ChatbotAnalyticEventFactory> chatbotAnalyticEventFactoryProvider) {
    return new ChatbotAnalytics_Factory(trackerProvider, chatbotAnalyticEventFactoryProvider);
  }

  public static ChatbotAnalytics newInstance(MangoTracker tracker,
      ChatbotAnalyticEventFactory chatbotAnalyticEventFactory) {
    return new ChatbotAnalytics(tracker, chatbotAnalyticEventFactory);
  }
}
