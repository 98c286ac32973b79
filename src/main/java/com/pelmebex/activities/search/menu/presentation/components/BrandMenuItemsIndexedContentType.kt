/*
 * Returns null as the content type for each index after reading items, so an out-of-range index
 * still throws.
 */
package com.pelmebex.activities.search.menu.presentation.components

class BrandMenuItemsIndexedContentType(
    internal val items: List<Any?>,
) : Function1<Int, Any?> {

    // Items have no content type
    override fun invoke(i: Int): Any? {
        items[i]
        return null
    }
}
