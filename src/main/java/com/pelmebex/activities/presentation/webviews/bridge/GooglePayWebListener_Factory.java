/*
 * Creates GooglePayWebListener objects from a LifecycleOwner and a payment-result launcher given
 * at call time, plus a GooglePayManager drawn from a provider. get fetches the manager and calls
 * newInstance, which passes all three values to the constructor.
 */
package com.pelmebex.activities.presentation.webviews.bridge;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.contract.ApiTaskResult;
import com.pelmebex.core.util.googlepay.GooglePayManager;

import javax.inject.Provider;

public final class GooglePayWebListener_Factory {
  private final Provider<GooglePayManager> googlePayManagerProvider;

  public GooglePayWebListener_Factory(Provider<GooglePayManager> googlePayManagerProvider) {
    this.googlePayManagerProvider = googlePayManagerProvider;
  }

  public GooglePayWebListener get(LifecycleOwner lifecycleOwner,
      ManagedActivityResultLauncher<Task<PaymentData>, ApiTaskResult<PaymentData>> googlePayResultLauncher) {
    // The manager is requested anew from its provider on every call and is appended after the two
    // runtime arguments. Whether listeners share one manager depends on that provider's scoping.
    return newInstance(lifecycleOwner, googlePayResultLauncher, googlePayManagerProvider.get());
  }

  public static GooglePayWebListener_Factory create(
      Provider<GooglePayManager> googlePayManagerProvider) {
    return new GooglePayWebListener_Factory(googlePayManagerProvider);
  }

  public static GooglePayWebListener newInstance(LifecycleOwner lifecycleOwner,
      ManagedActivityResultLauncher<Task<PaymentData>, ApiTaskResult<PaymentData>> googlePayResultLauncher,
      GooglePayManager googlePayManager) {
    return new GooglePayWebListener(lifecycleOwner, googlePayResultLauncher, googlePayManager);
  }
}
