/*
 * Each product layout's id with its phone and tablet column counts; GRID and FAVOURITES share the
 * same values.
 */
package com.pelmebex.product.domain.model

enum class ProductLayoutMode(val layoutId: String, val phoneColumns: Int, val tabletColumns: Int) {
    SINGLE("inspirational", 1, 1),
    GRID("standard", 2, 2),
    OVERVIEW("overview", 3, 5),
    FAVOURITES("standard", 2, 2),
    MODULAR("modular", 1, 1)
}
