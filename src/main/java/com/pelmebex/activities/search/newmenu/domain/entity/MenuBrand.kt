/*
 * Models the top of the menu as a two-level tree: a multi-brand groups single brands, and each
 * single brand holds its menu items and an optional subtitle.
 */
package com.pelmebex.activities.search.newmenu.domain.entity

sealed class MenuBrand(
    val id: String,
    val title: String,
    val analyticId: String,
) {
    class MultiBrand(
        id: String,
        title: String,
        analyticId: String,
        val subbrands: List<SingleBrand>
    ) : MenuBrand(id, title, analyticId)

    class SingleBrand(
        id: String,
        title: String,
        analyticId: String,
        val menuItems: List<MenuItem>,
        val subtitle: String?
    ) : MenuBrand(id, title, analyticId)
}
