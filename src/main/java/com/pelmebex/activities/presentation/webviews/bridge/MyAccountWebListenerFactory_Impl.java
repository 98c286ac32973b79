/*
 * Adapts MyAccountWebListener_Factory to the MyAccountWebListenerFactory interface, so callers can
 * build a MyAccountWebListener from only a loading ProgressBar and a LifecycleOwner. The static
 * create methods wrap one adapter around a delegate and hand it out through a provider. Each
 * create call on the adapter forwards to the delegate, which supplies the remaining dependencies.
 */
package com.pelmebex.activities.presentation.webviews.bridge;

import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MyAccountWebListenerFactory_Impl implements MyAccountWebListenerFactory {
  private final MyAccountWebListener_Factory delegateFactory;

  MyAccountWebListenerFactory_Impl(MyAccountWebListener_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyAccountWebListener create(ProgressBar loadingView, LifecycleOwner owner) {
    // The two arguments are swapped on purpose, because the delegate's get takes the owner first
    // and the progress bar second.
    return delegateFactory.get(owner, loadingView);
  }

  /**
   * InstanceFactory returns this same adapter on every get, so all of its users share one adapter
   * and therefore one delegate.
   */
  public static Provider<MyAccountWebListenerFactory> create(MyAccountWebListener_Factory delegateFactory) {
    return InstanceFactory.create(new MyAccountWebListenerFactory_Impl(delegateFactory));
  }

  /**
   * Builds the same single adapter as the method above, but typed as Dagger's internal Provider.
   */
  public static dagger.internal.Provider<MyAccountWebListenerFactory> createFactoryProvider(MyAccountWebListener_Factory delegateFactory) {
    return InstanceFactory.create(new MyAccountWebListenerFactory_Impl(delegateFactory));
  }
}
