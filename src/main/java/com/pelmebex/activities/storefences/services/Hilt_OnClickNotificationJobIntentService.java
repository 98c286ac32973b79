/*
 * Supplies OnClickNotificationJobIntentService with its Hilt component and fills its fields.
 * onCreate calls inject, which reads the component through generatedComponent. That call goes
 * through componentManager, which creates the ServiceComponentManager on first use via
 * createComponentManager and keeps it in a shared field for every later call.
 */
package com.pelmebex.activities.storefences.services;

import androidx.core.app.JobIntentService;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of OnClickNotificationJobIntentService: the service component is created from the application's component and
 * the fields are injected in onCreate, before the service starts its work.
 */
public abstract class Hilt_OnClickNotificationJobIntentService extends JobIntentService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager stored under the lock on one thread is seen complete by threads
   * reading it without the lock.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Checked again inside the lock, so two threads that both saw null still create only one
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // Set before injection, so later calls skip it, even if the injector threw.
    if (!injected) {
      injected = true;
      ((OnClickNotificationJobIntentService_GeneratedInjector) this.generatedComponent()).injectOnClickNotificationJobIntentService(UnsafeCasts.<OnClickNotificationJobIntentService>unsafeCast(this));
    }
  }
}
