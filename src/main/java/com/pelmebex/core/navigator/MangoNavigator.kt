/*
 * Only navigateTo must be implemented. The callback and responses methods throw unless an
 * implementation overrides them.
 */
package com.pelmebex.core.navigator

interface MangoNavigator {
    fun navigateTo(destination: TargetDestination)

    fun navigateToWithCallback(destination: TargetDestination, callback: () -> Unit) {
        throw UnsupportedOperationException("This should only be used for root navigator")
    }

    fun responsesManager(): NavigationResponses {
        throw UnsupportedOperationException("This should only be used for root navigator")
    }
}
