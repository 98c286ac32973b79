/*
 * Converts domain menu brands into UI models keyed by brand id. It goes down one level for
 * multi-brand sub-brands and pulls the first collection carousel and the first featured carousel
 * out of each single brand's items.
 */
package com.pelmebex.activities.search.newmenu.presentation.view

import com.pelmebex.activities.search.newmenu.domain.entity.CarouselType
import com.pelmebex.activities.search.newmenu.domain.entity.MenuBrand
import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem
import com.pelmebex.settings.domain.Brand

/**
 * A later entry with an equal brand id overwrites an earlier one, and the LinkedHashMap behind
 * mutableMapOf keeps insertion order.
 */
fun List<MenuBrand>.toMenuInfoUI(): Map<Brand.Id, MenuInfoUI> {
    val map = mutableMapOf<Brand.Id, MenuInfoUI>()
    this.forEach { menuBrand ->
        map[Brand.Id.get(menuBrand.id)] = menuBrand.toMenuInfoUI()
    }
    return map
}

private fun MenuBrand.toMenuInfoUI(): MenuInfoUI = when (this) {
    is MenuBrand.SingleBrand -> this.toSingleBrandUI()
    is MenuBrand.MultiBrand -> MenuInfoUI.MultiBrand(
        id,
        title,
        analyticId,
        this.subbrands.toSingleBrandUI()
    )
}

fun List<MenuBrand.SingleBrand>.toSingleBrandUI(): Map<Brand.Id, MenuInfoUI.SingleBrand> {
    val map = mutableMapOf<Brand.Id, MenuInfoUI.SingleBrand>()
    this.forEach { menuBrand ->
        map[Brand.Id.get(menuBrand.id)] = menuBrand.toSingleBrandUI()
    }
    return map
}

/**
 * The full item list, carousels included, stays in menus, and the carousels are also exposed
 * through their own fields.
 */
private fun MenuBrand.SingleBrand.toSingleBrandUI(): MenuInfoUI.SingleBrand =
    MenuInfoUI.SingleBrand(
        id,
        title,
        analyticId,
        menuItems,
        subtitle,
        getCarouselFromMenuList(menuItems, CarouselType.COLLECTION),
        getCarouselFromMenuList(menuItems, CarouselType.FEATURED)
    )

/**
 * Returns the first carousel of the given type, or null when none matches or the list is empty.
 */
private fun getCarouselFromMenuList(
    menuItems: List<MenuItem>,
    carouselType: CarouselType
): MenuItem.CarouselItem? =
    menuItems.filterIsInstance<MenuItem.CarouselItem>()
        .firstOrNull { it.carouselType == carouselType }
