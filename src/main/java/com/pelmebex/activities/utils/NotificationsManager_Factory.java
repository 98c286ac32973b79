/*
 * Dagger factory for NotificationsManager. create stores the context provider, and each get call
 * reads it and builds a new manager through newInstance. Callers that already hold a context can
 * also call newInstance directly.
 */
package com.pelmebex.activities.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsManager_Factory implements Factory<NotificationsManager> {
  private final Provider<Context> contextProvider;

  public NotificationsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsManager get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationsManager_Factory create(Provider<Context> contextProvider) {
    return new NotificationsManager_Factory(contextProvider);
  }

  public static NotificationsManager newInstance(Context context) {
    return new NotificationsManager(context);
  }
}
