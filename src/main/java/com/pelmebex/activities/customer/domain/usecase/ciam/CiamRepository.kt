/*
 * Wraps the callback-based TSAccountProtection.triggerAction call in a suspending function, so a
 * caller waits for one action's token. The success callback resumes with the token, while the
 * failure callback logs the error and resumes with null, so a failed action reaches the caller as
 * null rather than an exception.
 */
package com.pelmebex.activities.customer.domain.usecase.ciam

import com.obridex.accountprotection.ITransmitSecurityTriggerActionEventCallback
import com.obridex.accountprotection.TSAccountProtection
import com.obridex.accountprotection.TransmitSecurityTriggerActionResponse
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import timber.log.Timber

class CiamRepository @Inject constructor() {

    /**
     * Suspends until one of the two callbacks fires; suspendCoroutine allows only a single resume,
     * so a second callback for the same request would throw.
     */
    suspend fun getTriggerToken(action: TriggerAction): String? = suspendCoroutine { continuation ->
        TSAccountProtection.triggerAction(
            action.value,
            object : ITransmitSecurityTriggerActionEventCallback {
                override fun onResponse(response: TransmitSecurityTriggerActionResponse) {
                    val token = response.token()
                    Timber.d("Transmiy token received")
                    continuation.resume(token)
                }

                override fun onFailed(error: TransmitSecurityAccountProtectionError) {
                    val errorMessage = error.errorMessage
                    Timber.e("Transmit: Action Failed-> ${action.value}, Error: $errorMessage")
                    continuation.resume(null)
                }
            }
        )
    }

}
