/*
 * Dagger Factory that makes a DownloadFileManager from an Android Context; get() reads the Context
 * provider and passes its value to newInstance, and create only stores the provider.
 */
package com.pelmebex.activities.core.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFileManager_Factory implements Factory<DownloadFileManager> {
  private final Provider<Context> contextProvider;

  public DownloadFileManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadFileManager get() {
    // A new manager is constructed on each call.
    return newInstance(contextProvider.get());
  }

  public static DownloadFileManager_Factory create(Provider<Context> contextProvider) {
    return new DownloadFileManager_Factory(contextProvider);
  }

  public static DownloadFileManager newInstance(Context context) {
    return new DownloadFileManager(context);
  }
}
