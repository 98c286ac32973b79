/*
 * UI model for menus: a single brand carries its menu items plus an optional subtitle and the
 * extracted carousels, while a multi-brand groups single brands keyed by brand id.
 */
package com.pelmebex.activities.search.newmenu.presentation.view

import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem
import com.pelmebex.settings.domain.Brand

sealed class MenuInfoUI(val id: String, val title: String, val analyticId: String) {

    class SingleBrand(
        id: String,
        title: String,
        analyticId: String,
        val menus: List<MenuItem>,
        val subtitle: String? = null,
        val collections: MenuItem.CarouselItem? = null,
        val featured: MenuItem.CarouselItem? = null
    ) : MenuInfoUI(id, title, analyticId)

    /**
     * Nesting is one level deep, because sub-brands are always SingleBrand.
     */
    class MultiBrand(
        id: String,
        title: String,
        analyticId: String,
        val brands: Map<Brand.Id, SingleBrand>
    ) : MenuInfoUI(id, title, analyticId)
}
