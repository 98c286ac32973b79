/*
 * Implements DefaultBridgeFactory by forwarding each createFactory call to
 * DefaultWebBridge_Factory, which adds the injected dependencies and builds a new
 * DefaultWebBridge. The static methods wrap one adapter in a provider that keeps returning that
 * same adapter, for either provider type.
 */
package com.pelmebex.activities.presentation.webviews.bridge;

import com.pelmebex.activities.genesiswebviews.editorials.EditorialWebviewGenesisViewModel;
import com.pelmebex.core.analytic.AnalyticsWebListener;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DefaultBridgeFactory_Impl implements DefaultBridgeFactory {
  private final DefaultWebBridge_Factory delegateFactory;

  DefaultBridgeFactory_Impl(DefaultWebBridge_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultWebBridge createFactory(NavigationWebListener navigationListener,
      EditorialWebviewGenesisViewModel editorialWebviewGenesisManager,
      ActionWebListener actionWebViewListener, GooglePayWebListener googlePayWebListener,
      AnalyticsWebListener navigationWebViewListener, String title) {
    // The delegate expects googlePayWebListener before actionWebViewListener, the reverse of this
    // method's own order, so the two swap places here. The other four arguments keep their
    // positions.
    return delegateFactory.get(navigationListener, editorialWebviewGenesisManager, googlePayWebListener, actionWebViewListener, navigationWebViewListener, title);
  }

  public static Provider<DefaultBridgeFactory> create(DefaultWebBridge_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultBridgeFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DefaultBridgeFactory> createFactoryProvider(
      DefaultWebBridge_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultBridgeFactory_Impl(delegateFactory));
  }
}
