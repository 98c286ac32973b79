/*
 * Builds BannerRepositoryImpl instances from a single PreferencesHelper dependency. get() asks the
 * stored provider for a helper on every call and passes it to newInstance, so each call constructs
 * a new repository.
 */
package com.pelmebex.activities.client.acquisition.data;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerRepositoryImpl_Factory implements Factory<BannerRepositoryImpl> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BannerRepositoryImpl_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public BannerRepositoryImpl get() {
    // The helper is resolved here at call time rather than in the constructor, so creating the
    // factory does not touch PreferencesHelper.
    return newInstance(preferencesHelperProvider.get());
  }

  public static BannerRepositoryImpl_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BannerRepositoryImpl_Factory(preferencesHelperProvider);
  }

  public static BannerRepositoryImpl newInstance(PreferencesHelper preferencesHelper) {
    return new BannerRepositoryImpl(preferencesHelper);
  }
}
