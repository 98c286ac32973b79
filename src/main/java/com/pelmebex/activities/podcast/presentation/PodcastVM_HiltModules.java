/*
 * Registers PodcastVM in Hilt's ViewModel maps. KeyModule adds PodcastVM's class key to a key set,
 * and BindsModule maps that same key to the PodcastVM binding, typed as ViewModel.
 */
package com.pelmebex.activities.podcast.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PodcastVM_HiltModules {
  private PodcastVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PodcastVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present; the class key carries the meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PodcastVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PodcastVM vm);
  }
}
