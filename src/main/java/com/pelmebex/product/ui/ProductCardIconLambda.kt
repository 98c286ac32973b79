package com.pelmebex.product.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ProductCardIconLambda(
    private val icon: (Composer, Int) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.skipping) {
            // For example, changed = 6 gives 2 and may skip, while changed = 3 gives 3 and always runs icon.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1361415505, changed, -1, "com.pelmebex.product.ui.ProductCard.<anonymous>.<anonymous> (Cards.kt:166)")
            }
            // Passes 0, so none of changed's flags reach icon.
            icon(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
