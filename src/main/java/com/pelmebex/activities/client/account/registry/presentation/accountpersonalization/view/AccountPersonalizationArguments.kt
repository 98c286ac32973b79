package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import com.pelmebex.core.delegates.bundledBool
import com.pelmebex.core.util.ExtrasBundleInitializer
import com.pelmebex.core.util.ExtrasBundleProvider

class AccountPersonalizationArguments : ExtrasBundleProvider {

    /**
     * Kept in the extras bundle under the key "subscriptions". The setter is private, so only the
     * Boolean constructor writes it.
     */
    var hasSubscriptions
            by bundledBool(namePrefix = "subscriptions")
            private set

    constructor(hasSubscriptions: Boolean) {
        this.hasSubscriptions = hasSubscriptions
    }

    constructor(initializer: ExtrasBundleInitializer) : super(initializer)
}
