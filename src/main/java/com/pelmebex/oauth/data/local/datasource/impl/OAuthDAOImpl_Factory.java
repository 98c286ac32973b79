/*
 * Builds OAuthDAOImpl objects for Dagger. Each one gets a Lazy wrapper around the
 * SharedPreferences provider, so the preferences are only fetched when the DAO first asks for
 * them.
 */
package com.pelmebex.oauth.data.local.datasource.impl;

import android.content.SharedPreferences;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthDAOImpl_Factory implements Factory<OAuthDAOImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OAuthDAOImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OAuthDAOImpl get() {
    // DoubleCheck.lazy memoizes: the first get() on the Lazy calls the provider, and later calls
    // return that same value. Each OAuthDAOImpl built here gets its own Lazy.
    return newInstance(DoubleCheck.lazy(sharedPreferencesProvider));
  }

  public static OAuthDAOImpl_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OAuthDAOImpl_Factory(sharedPreferencesProvider);
  }

  public static OAuthDAOImpl newInstance(Lazy<SharedPreferences> sharedPreferences) {
    return new OAuthDAOImpl(sharedPreferences);
  }
}
