package com.pelmebex.activities.inspiration.product.analytic

import com.pelmebex.core.analytic.AnalyticLabelSource

/**
 * Trivial implementation that uses the [label] argument as the event label
 */
internal class IntegerAnalyticLabelSource(label: Int) : AnalyticLabelSource {
    /**
     * Converted once at construction; for example, 3 becomes the label "3".
     */
    override val eventLabel: String = label.toString()
}
