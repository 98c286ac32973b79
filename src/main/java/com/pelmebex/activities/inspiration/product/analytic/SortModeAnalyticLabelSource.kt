/*
 * Adapts a sort mode into an analytics label, computing the descriptor once at construction
 * instead of on each read.
 */
package com.pelmebex.activities.inspiration.product.analytic

import com.pelmebex.activities.presentation.brandsearch.SortMode
import com.pelmebex.core.analytic.AnalyticLabelSource

internal class SortModeAnalyticLabelSource(
    sortMode: SortMode
) : AnalyticLabelSource {
    override val eventLabel: String = sortMode.analyticDescriptor()
}
