/*
 * Turns a lazy list index into a key by passing the index and its item to the supplied key
 * function.
 */
package com.pelmebex.activities.search.menu.presentation.components

import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI

private class BrandMenuFeaturedItemKey(
    private val key: (Int, MenuItemUI) -> Any,
    private val items: List<MenuItemUI>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = key(index, items[index])
}
