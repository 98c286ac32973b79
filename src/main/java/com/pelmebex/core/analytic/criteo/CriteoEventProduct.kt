/*
 * Single product view event; the factory sets at most one counter to 1.
 */
package com.pelmebex.core.analytic.criteo

class CriteoEventProduct(
    val product: String,
	val ui_woman_products: Int = 0,
	val ui_man_products: Int = 0,
	val ui_kids_products: Int = 0
) : CriteoEvent("viewProduct")
