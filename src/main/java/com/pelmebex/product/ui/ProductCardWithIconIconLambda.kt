package com.pelmebex.product.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ProductCardWithIconIconLambda(
    private val icon: (Composer, Int) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end are each guarded, so nothing is recorded unless a trace is running.
            if (isTraceInProgress()) {
                traceEventStart(1213549844, changed, -1, "com.pelmebex.product.ui.ProductCardWithIcon.<anonymous>.<anonymous> (Cards.kt:416)")
            }
            // icon gets 0 as its changed value, whatever changed held.
            icon(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
