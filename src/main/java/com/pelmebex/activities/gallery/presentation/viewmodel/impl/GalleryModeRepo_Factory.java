/*
 * Supplies GalleryModeRepo instances, resolving the preferences helper and the tablet flag from
 * their providers on every get() and passing both to newInstance.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryModeRepo_Factory implements Factory<GalleryModeRepo> {
  private final Provider<PreferencesHelper> prefsProvider;

  private final Provider<Boolean> tabletEnabledProvider;

  public GalleryModeRepo_Factory(Provider<PreferencesHelper> prefsProvider,
      Provider<Boolean> tabletEnabledProvider) {
    this.prefsProvider = prefsProvider;
    this.tabletEnabledProvider = tabletEnabledProvider;
  }

  @Override
  public GalleryModeRepo get() {
    // tabletEnabledProvider yields a Boolean that is unboxed into newInstance's primitive boolean
    // parameter, so a provider that returns null makes this line throw NullPointerException.
    return newInstance(prefsProvider.get(), tabletEnabledProvider.get());
  }

  public static GalleryModeRepo_Factory create(Provider<PreferencesHelper> prefsProvider,
      Provider<Boolean> tabletEnabledProvider) {
    return new GalleryModeRepo_Factory(prefsProvider, tabletEnabledProvider);
  }

  public static GalleryModeRepo newInstance(PreferencesHelper prefs, boolean tabletEnabled) {
    return new GalleryModeRepo(prefs, tabletEnabled);
  }
}
