/*
 * Node of the shop/brand tree: shop nodes hold brand-family children, brand nodes keep empty
 * children, and selected is mutable.
 */
package com.pelmebex.activities.inspiration.product.brandselect.presentation

data class ShopAndBrandFamily(
    val key: ShopAndBrandKey,
    val brand: String? = null,
    val subBrand: String? = null,
    val shopLabel: String,
    val analyticLabel: String,
    var selected: Boolean = false,
    val children: List<ShopAndBrandFamily> = emptyList(),
)
