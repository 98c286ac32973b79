/*
 * Registers NewsletterSubscriptionVM in Hilt's view-model map through two Dagger modules.
 * KeyModule adds the class to the key set, and BindsModule maps the same class key to the view
 * model, exposed as a ViewModel. Both use a LazyClassKey on NewsletterSubscriptionVM, so the two
 * entries refer to the same key.
 */
package com.pelmebex.activities.client.newslettersubscription.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsletterSubscriptionVM_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private NewsletterSubscriptionVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsletterSubscriptionVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; the entry exists to record the class key.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds instead of providing, so Dagger reuses the view model's own binding and this method
     * needs no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewsletterSubscriptionVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewsletterSubscriptionVM vm);
  }
}
