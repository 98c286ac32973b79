/*
 * Creates ChatbotAnalyticEventFactory objects, which take no dependencies, so one shared factory
 * from create() is enough while each get() still builds a new object through newInstance().
 */
package com.pelmebex.activities.client.chatbot.domain.analytics;

import dagger.internal.Factory;

public final class ChatbotAnalyticEventFactory_Factory implements Factory<ChatbotAnalyticEventFactory> {
  @Override
  public ChatbotAnalyticEventFactory get() {
    return newInstance();
  }

  public static ChatbotAnalyticEventFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatbotAnalyticEventFactory newInstance() {
    return new ChatbotAnalyticEventFactory();
  }

  private static final class InstanceHolder {
    private static final ChatbotAnalyticEventFactory_Factory INSTANCE = new ChatbotAnalyticEventFactory_Factory();
  }
}
