/*
 * Assisted factory that Dagger implements: callers pass the lifecycle owner and result launcher,
 * which exist only at runtime, and Dagger supplies GooglePayManager when building each
 * GooglePayWebListener.
 */
package com.pelmebex.activities.presentation.webviews.bridge

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import dagger.assisted.AssistedFactory

@AssistedFactory
interface GooglePayWebListenerFactory {
    fun create(
        lifecycleOwner: LifecycleOwner,
        googlePayResultLauncher : ManagedActivityResultLauncher<Task<PaymentData>, ApiTaskResult<PaymentData>>
    ) : GooglePayWebListener
}
