/*
 * Returns a lazy-list content type for each index; it reads items[it] first, which throws for an
 * out-of-range index, then gives null.
 */
package com.pelmebex.activities.search.newmenu.presentation

import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem

class FeaturedItemContentType(
    val items: List<MenuItem>,
) : Function1<Int, Any?>  {
    override fun invoke(it: Int): Any? {
        items[it]
        return null
    }
}
