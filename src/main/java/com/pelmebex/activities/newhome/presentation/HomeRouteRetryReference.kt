/*
 * Turns HomeViewModel.onRetry into a no-argument callback that casts its receiver and calls the
 * method.
 */
package com.pelmebex.activities.newhome.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeRouteRetryReference(receiver: Any?) :
  FunctionReferenceImpl(0, receiver, HomeViewModel::class.java, "onRetry", "onRetry()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as HomeViewModel).onRetry()
    }
}
