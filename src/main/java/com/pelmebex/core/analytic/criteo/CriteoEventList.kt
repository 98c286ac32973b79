/*
 * Listing event with product ids and three per-shop counters, each defaulting to zero.
 */
package com.pelmebex.core.analytic.criteo

data class CriteoEventList(
    val product: List<String>,
    val ui_woman_products: Int = 0,
    val ui_man_products: Int = 0,
    val ui_kids_products: Int = 0
): CriteoEvent("viewListing")
