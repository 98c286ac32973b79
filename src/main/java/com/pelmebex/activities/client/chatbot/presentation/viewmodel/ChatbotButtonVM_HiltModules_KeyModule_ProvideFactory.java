/*
 * Supplies the KeyModule flag as a Dagger factory: get() and provide() both delegate to
 * KeyModule.provide(), and create() hands out one shared instance.
 */
package com.pelmebex.activities.client.chatbot.presentation.viewmodel;

import dagger.internal.Factory;

public final class ChatbotButtonVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotButtonVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatbotButtonVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access, so INSTANCE is built once, on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final ChatbotButtonVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotButtonVM_HiltModules_KeyModule_ProvideFactory();
  }
}
