/*
 * Anything that exposes a list of child discover menu items, whether a menu item or a plain
 * wrapper.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.model

interface NestedMenus {
    val children: List<DiscoverMenuItem>
}
