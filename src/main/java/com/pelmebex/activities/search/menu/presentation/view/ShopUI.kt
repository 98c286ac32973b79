/*
 * Describes what the shop screen shows: either one brand with its menus and optional collection
 * and featured tiles, or a list of such brands.
 */
package com.pelmebex.activities.search.menu.presentation.view

import com.pelmebex.activities.domain.model.GaEvent

sealed class ShopUI {

    class Multibrand(
        val brands: List<Brand>
    ) : ShopUI()

    class Brand(
        val id: String,
        val menus: List<MenuItemUI>,
        val gaEvent: GaEvent,
        val title: String,
        val subtitle: String? = null,
        val analyticId: String? = null,
        val collections: MenuItemUI.Collection? = null,
        val featured: MenuItemUI.Collection? = null
    ) : ShopUI()

}
