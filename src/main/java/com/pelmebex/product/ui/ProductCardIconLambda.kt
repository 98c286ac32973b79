package com.pelmebex.product.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ProductCardIconLambda(
    private val icon: (Composer, Int) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((p2 and 3) == 2 && p1.skipping) {
            // For example, p2 = 6 gives 2 and may skip, while p2 = 3 gives 3 and always runs icon.
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1361415505, p2, -1, "com.pelmebex.product.ui.ProductCard.<anonymous>.<anonymous> (Cards.kt:166)")
            }
            // Passes 0, so no flags from p2 reach icon.
            icon(p1, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
