package com.pelmebex.activities.thisorthat.domain.entity

/**
 * A product on one side of a step. [score] is the percentage of users who chose it.
 */
data class ProductOption(
    val imagePath: String,
    val ref: String,
    val color: String,
    val score: Int,
    val option: Option,
) {
    /**
     * The image shown for this option.
     */
    val url: String get() = imagePath

    /**
     * The product as analytics labels it: reference and colour, e.g. "57050230-52".
     */
    val analyticLabel: String get() = "$ref-$color"
}
