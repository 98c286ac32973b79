package com.pelmebex.activities.checkout.bag.presentation.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Single shared object, so this lambda is created once rather than per composition.
 */
object ComposableSingletonsPartialOutOfStockDialogKt {

    // Lazy-list item that shows the partial out-of-stock dialog header
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        MainHeader()
    }
}
