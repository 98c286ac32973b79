package com.pelmebex.activities.search.menu.presentation.components

import com.pelmebex.activities.search.menu.presentation.view.ShopUI

/**
 * Content-type provider. Every item shares the null type, and an out-of-range index throws.
 */
private class MultibrandItemType(
    private val items: List<ShopUI>
) : Function1<Int, Any?> {

    // Items have no content type; only the index lookup is done.
    override fun invoke(index: Int): Any? {
        items[index]

        return null
    }
}
