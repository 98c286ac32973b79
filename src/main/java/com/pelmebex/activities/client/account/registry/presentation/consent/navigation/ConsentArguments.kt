/*
 * Holds the consent screen's single argument, whether subscriptions exist, created either from an
 * initializer or directly from a Boolean.
 */
package com.pelmebex.activities.client.account.registry.presentation.consent.navigation

import com.pelmebex.core.delegates.bundledBool
import com.pelmebex.core.util.ExtrasBundleInitializer
import com.pelmebex.core.util.ExtrasBundleProvider

class ConsentArguments : ExtrasBundleProvider {

    /**
     * Stored through the delegate under the "subscriptions" key; only this class can set it.
     */
    var hasSubscriptions: Boolean by bundledBool("subscriptions")
        private set

    constructor(initializer: ExtrasBundleInitializer) : super(initializer)

    constructor(hasSubscriptions: Boolean) : super() {
        this.hasSubscriptions = hasSubscriptions
    }
}
