/*
 * Adapts ActionWebListener_Factory to the ActionWebListener.Companion.ActionWebViewListenerFactory
 * interface. Callers pass a Context and a fullscreen toggle callback at runtime and get back a new
 * ActionWebListener. The static methods wrap one adapter in a provider that keeps returning that
 * same adapter.
 */
package com.pelmebex.activities.presentation.webviews.bridge;

import android.content.Context;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionWebListener_Companion_ActionWebViewListenerFactory_Impl implements ActionWebListener.Companion.ActionWebViewListenerFactory {
  private final ActionWebListener_Factory delegateFactory;

  ActionWebListener_Companion_ActionWebViewListenerFactory_Impl(
      ActionWebListener_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActionWebListener create(Context context, Function1<? super Boolean, Unit> toggleFullscreen) {
    // Passes both runtime arguments straight through in their original order. The delegate builds
    // a fresh listener on each call.
    return delegateFactory.get(context, toggleFullscreen);
  }

  public static Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> create(
      ActionWebListener_Factory delegateFactory) {
    return InstanceFactory.create(new ActionWebListener_Companion_ActionWebViewListenerFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> createFactoryProvider(
      ActionWebListener_Factory delegateFactory) {
    return InstanceFactory.create(new ActionWebListener_Companion_ActionWebViewListenerFactory_Impl(delegateFactory));
  }
}
