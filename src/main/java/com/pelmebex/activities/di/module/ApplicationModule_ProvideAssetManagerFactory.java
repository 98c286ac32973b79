/*
 * Reads the assets property of the Application supplied by its provider, through the
 * ApplicationModule object, and fails fast with a NullPointerException should that property ever
 * come back null.
 */
package com.pelmebex.activities.di.module;

import android.app.Application;
import android.content.res.AssetManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the application's assets.
 */
public final class ApplicationModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideAssetManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetManager get() {
    return provideAssetManager(applicationProvider.get());
  }

  public static ApplicationModule_ProvideAssetManagerFactory create(Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideAssetManagerFactory(applicationProvider);
  }

  /**
   * Public and static so a caller that already has the Application can get the AssetManager
   * without a factory instance.
   */
  public static AssetManager provideAssetManager(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAssetManager(application));
  }
}
