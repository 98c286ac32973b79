/*
 * Turns an index-and-item key function into the index-only key lambda a lazy list takes, looking
 * up items[it].
 */
package com.pelmebex.activities.search.newmenu.presentation

import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem

class FeaturedItemKey(
    val key: (Int, MenuItem) -> Any,
    val items: List<MenuItem>,
) : Function1<Int, Any> {
    override fun invoke(it: Int) = key(it, items[it])
}
