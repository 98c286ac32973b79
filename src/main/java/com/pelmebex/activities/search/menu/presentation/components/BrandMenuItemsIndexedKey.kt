package com.pelmebex.activities.search.menu.presentation.components

class BrandMenuItemsIndexedKey(
    internal val key: Function2<Int, Any?, Any>,
    internal val items: List<Any?>,
) : Function1<Int, Any> {

    // Key of the item at the given index
    override fun invoke(i: Int): Any {
        // The key may depend on both the index and the item. An out-of-range index throws.
        return key.invoke(i, items[i])
    }
}
