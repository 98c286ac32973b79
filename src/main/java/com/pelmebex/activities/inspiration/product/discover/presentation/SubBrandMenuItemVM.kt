/*
 * Shows a sub-brand menu entry by handing the menu-item contract to a SimpleMenuItemVM filled from
 * the BrandMenuItem's title, subtitle, background image, color and gaEvent, and handing
 * expand/collapse state to a RegularExpandableBehavior; only the view type is decided here.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.product.discover.domain.model.BrandMenuItem
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.ExpandableMenuItemVM
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.MenuItemVM
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.RegularExpandableBehavior
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.SimpleMenuItemVM

class SubBrandMenuItemVM(menu: BrandMenuItem) : MenuItemVM<BrandMenuItem> by SimpleMenuItemVM(
    menu = menu,
    title = menu.brandTitle,
    subtitle = menu.brandSubtitle,
    backgroundImage = menu.backgroundImage,
    color = menu.color,
    gaEvent = menu.gaEvent
), ExpandableMenuItemVM by RegularExpandableBehavior() {

    /**
     * showBackgroundImage comes through the delegated interfaces: when true the row uses the
     * background-image layout, otherwise the expandable shop layout.
     */
    override fun getItemType(): Int =
        if (showBackgroundImage) R.layout.item_menu_with_background else R.layout.item_shop_menu_expandable

}
