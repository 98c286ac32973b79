/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean and shares a single instance of the
 * factory.
 */
package com.pelmebex.activities.client.newslettersubscription.presentation;

import dagger.internal.Factory;

public final class NewsletterSubscriptionVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static NewsletterSubscriptionVM_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder once, on its first use here, so every call returns the
    // same factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsletterSubscriptionVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewsletterSubscriptionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsletterSubscriptionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
