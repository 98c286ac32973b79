/*
 * Wraps a no-argument callback, so invoking this object just runs the injected visibility
 * notifier.
 */
package com.pelmebex.activities.search.menu.presentation

internal class CustomerAcquisitionBannerShown(private val notifyCustomerAcquitionBannerVisible: Function0<Unit>) :
    Function0<Unit> {
    override fun invoke() {
        notifyCustomerAcquitionBannerVisible.invoke()
    }
}
