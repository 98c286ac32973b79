/*
 * Maps an index of the ShopUI list to a key by handing the index and its item to the key lambda.
 */
package com.pelmebex.activities.search.menu.presentation.components

import com.pelmebex.activities.search.menu.presentation.view.ShopUI

private class MultibrandItemKey(
    private val key: (Int, ShopUI) -> Any,
    private val items: List<ShopUI>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = key.invoke(
        index,
        items[index]
    )
}
