/*
 * Registers ChatbotButtonVM with Hilt's ViewModel maps through two Dagger modules, both keyed by
 * ChatbotButtonVM.class: BindsModule puts the view model into the map marked HiltViewModelMap, and
 * KeyModule puts a true flag into the matching key set.
 */
package com.pelmebex.activities.client.chatbot.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatbotButtonVM_HiltModules {
  private ChatbotButtonVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatbotButtonVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatbotButtonVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatbotButtonVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
