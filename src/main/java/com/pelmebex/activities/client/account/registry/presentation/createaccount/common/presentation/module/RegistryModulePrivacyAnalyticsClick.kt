/*
 * Wraps a RegistryViewModel as a zero-argument callable that calls its
 * sendPrivacyPolicyClickAnalytics method. FunctionReferenceImpl receives the declaring class, the
 * name and the JVM signature for reflection.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RegistryViewModel.sendPrivacyPolicyClickAnalytics.
internal class RegistryModulePrivacyAnalyticsClick(viewModel: Any?) : FunctionReferenceImpl(
    0,
    viewModel,
    RegistryViewModel::class.java,
    "sendPrivacyPolicyClickAnalytics",
    "sendPrivacyPolicyClickAnalytics()V",
    0
), Function0<Unit> {
    /**
     * The cast throws if the bound receiver is null or is not a RegistryViewModel.
     */
    override fun invoke() {
        (receiver as RegistryViewModel).sendPrivacyPolicyClickAnalytics()
    }
}
