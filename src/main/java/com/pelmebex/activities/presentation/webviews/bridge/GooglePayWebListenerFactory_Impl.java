/*
 * Adapts GooglePayWebListener_Factory to the GooglePayWebListenerFactory interface, letting UI
 * code supply a LifecycleOwner and a launcher for Google Pay payment results where the listener is
 * needed. The static methods wrap a single adapter in a provider that keeps returning that same
 * adapter, for either provider type.
 */
package com.pelmebex.activities.presentation.webviews.bridge;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.contract.ApiTaskResult;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GooglePayWebListenerFactory_Impl implements GooglePayWebListenerFactory {
  private final GooglePayWebListener_Factory delegateFactory;

  GooglePayWebListenerFactory_Impl(GooglePayWebListener_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GooglePayWebListener create(LifecycleOwner lifecycleOwner,
      ManagedActivityResultLauncher<Task<PaymentData>, ApiTaskResult<PaymentData>> googlePayResultLauncher) {
    // Forwards both runtime arguments in their original order, and the delegate adds the
    // GooglePayManager.
    return delegateFactory.get(lifecycleOwner, googlePayResultLauncher);
  }

  public static Provider<GooglePayWebListenerFactory> create(
      GooglePayWebListener_Factory delegateFactory) {
    return InstanceFactory.create(new GooglePayWebListenerFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GooglePayWebListenerFactory> createFactoryProvider(
      GooglePayWebListener_Factory delegateFactory) {
    return InstanceFactory.create(new GooglePayWebListenerFactory_Impl(delegateFactory));
  }
}
