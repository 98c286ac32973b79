/*
 * Starts a Google Pay payment from request data. A coroutine on the owner's lifecycle scope asks
 * GooglePayManager for a payment task. When that task completes, it is handed to the activity
 * result launcher. The lifecycle owner and launcher come per caller through the assisted factory,
 * while the manager is injected.
 */
package com.pelmebex.activities.presentation.webviews.bridge

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.pelmebex.core.util.googlepay.GooglePayManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class GooglePayWebListener @AssistedInject constructor(
    @Assisted private val lifecycleOwner : LifecycleOwner,
    @Assisted private val googlePayResultLauncher: ManagedActivityResultLauncher<Task<PaymentData>, ApiTaskResult<PaymentData>>,
    private val googlePayManager: GooglePayManager,
){
    fun onNavigateToGooglePaySheet(requestData : GooglePayRequestData){
        // lifecycleScope cancels this coroutine when the owner is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            val paymentRequest: Task<PaymentData> = googlePayManager.requestPayment(
                gatewayMerchantId = requestData.gatewayMerchantId,
                totalPrice = requestData.totalPrice,
                currencyCode = requestData.currencyCode,
                countryCode = requestData.countryCode
            )
            // The completed task is launched whether it succeeded, failed or was cancelled, so the
            // launcher's callback must read the outcome.
            paymentRequest.addOnCompleteListener { task ->
                googlePayResultLauncher.launch(task)
            }
        }
    }
}
