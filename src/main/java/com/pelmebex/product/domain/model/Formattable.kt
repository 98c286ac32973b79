/*
 * Contract turning a Double into a FormattedPrice and an Int into plain text.
 */
package com.pelmebex.product.domain.model

interface Formattable {
    fun format(value: Double): FormattedPrice
    fun format(value: Int): String
}
