/*
 * Stateless Dagger factory for AppUpdateRepoImpl. create returns one shared factory, while get and
 * newInstance build a new repository on each call.
 */
package com.pelmebex.activities.updateapp.data.local;

import dagger.internal.Factory;

public final class AppUpdateRepoImpl_Factory implements Factory<AppUpdateRepoImpl> {
  @Override
  public AppUpdateRepoImpl get() {
    return newInstance();
  }

  public static AppUpdateRepoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppUpdateRepoImpl newInstance() {
    return new AppUpdateRepoImpl();
  }

  /**
   * Loaded lazily on the first create call.
   */
  private static final class InstanceHolder {
    private static final AppUpdateRepoImpl_Factory INSTANCE = new AppUpdateRepoImpl_Factory();
  }
}
