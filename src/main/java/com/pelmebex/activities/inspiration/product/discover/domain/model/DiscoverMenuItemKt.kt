/*
 * Wraps a plain list of menu items as a NestedMenus holder that has no item fields of its own.
 */
@file:JvmName("DiscoverMenuItemKt")

package com.pelmebex.activities.inspiration.product.discover.domain.model

fun nestedChildren(children: List<DiscoverMenuItem>): NestedMenus = object : NestedMenus {
    override val children: List<DiscoverMenuItem> = children
}
