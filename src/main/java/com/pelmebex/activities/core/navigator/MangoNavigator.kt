/*
 * Defines the navigation entry point. Only a root navigator is expected to override the callback
 * and responses members, and the defaults throw UnsupportedOperationException.
 */
package com.pelmebex.activities.core.navigator

interface MangoNavigator {
    fun navigateTo(destination: TargetDestination)

    /**
     * Use for output callbacks.
     */
    fun navigateToWithCallback(destination: TargetDestination, callback: () -> Unit): Unit =
        throw UnsupportedOperationException("This should only be used for root navigator")

    fun responsesManager(): NavigationResponses = throw UnsupportedOperationException("This should only be used for root navigator")
}
