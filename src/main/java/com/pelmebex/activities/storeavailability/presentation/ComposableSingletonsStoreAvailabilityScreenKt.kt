package com.pelmebex.activities.storeavailability.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas used by the store availability screen.
 */
internal object `ComposableSingletons$StoreAvailabilityScreenKt` {

    /**
     * List item showing the results radio message.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        ResultsRadioMessage()
    }
}
