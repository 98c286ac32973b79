package com.pelmebex.activities.search.menu.presentation.components

import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI

/**
 * Content-type provider. Every item gets the same null type, and an out-of-range index throws.
 */
private class BrandMenuFeaturedItemType(
    private val items: List<MenuItemUI>
) : Function1<Int, Any?> {

    // Items have no content type; only the index lookup is done.
    override fun invoke(index: Int): Any? {
        items[index]

        return null
    }
}
