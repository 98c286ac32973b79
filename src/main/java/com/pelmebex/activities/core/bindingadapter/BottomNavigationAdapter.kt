/*
 * Keeps a BottomNavigationView's menu and badges in step with bound data. bindMenuItems switches
 * between two menu resources and uses the presence of the bag_tab item to tell which one is
 * inflated, so it reinflates only when the wanted menu differs. bindBadgeCount matches each menu
 * item to a TabIdAndQuantity by tab id, then shows or removes that item's badge.
 */
package com.pelmebex.activities.core.bindingadapter

import android.content.Context
import android.view.Menu

import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.databinding.BindingAdapter

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.home.BottomBarVM

import javax.inject.Inject

class BottomNavigationAdapter @Inject constructor() {

    @BindingAdapter("isSellingCountry")
    fun bindMenuItems(
        bottomNavigation: BottomNavigationView, isSellingCountry: Boolean
    ) {
        var menuToInflate: Int? = null

        // Selling country without a bag tab inflates the full menu. The menu is cleared first so
        // that the new items are not added after the old ones.
        if (isSellingCountry && !hasBagTab(bottomNavigation.menu)) {
            // Only inflate when the current menu differs from the wanted one
            menuToInflate = R.menu.menu_bottom_navigation
        }

        menuToInflate?.let {
            bottomNavigation.menu.clear()
            bottomNavigation.inflateMenu(it)
            menuToInflate = null
        }

        // This branch always runs, because menuToInflate is reset after the first inflate. The
        // no-selling menu replaces the current one only when the country is not selling and a bag
        // tab is present. With false and a bag tab it inflates; with false and no bag tab, or with
        // true, nothing changes.
        if (menuToInflate == null) {
            menuToInflate = R.menu.menu_bottom_navigation_no_selling_country

            if (isSellingCountry || !hasBagTab(bottomNavigation.menu)) {
                menuToInflate = null
            }

            menuToInflate?.let {
                bottomNavigation.menu.clear()
                bottomNavigation.inflateMenu(it)
            }
        }
    }

    /**
     * forEach is inline, so return true leaves hasBagTab at the first match. A loop that finishes
     * yields false.
     */
    private fun hasBagTab(menu: Menu): Boolean =
        menu.forEach { item ->
            if (item.itemId == R.id.bag_tab) {
                return true
            }
        }.let { false }

    @BindingAdapter("badge_count_items")
    fun bindBadgeCount(
        bottomNavigationView: BottomNavigationView,
        list: List<BottomBarVM.TabIdAndQuantity>?,
    ) = list?.let {
        // Items with no matching entry, or whose entry has blank text, lose their badge. A null
        // list leaves all badges as they are.
        bottomNavigationView.menu.forEach { menuItem ->
            it.firstOrNull { tIQ -> tIQ.tabId == menuItem.itemId }
                ?.takeIf { it.text.isNotBlank() }
                ?.let { tabIdAndQuantity ->
                    // Either create or get a previous created badge item
                    bottomNavigationView.getOrCreateBadge(menuItem.itemId)
                        .fillWithTabInfo(bottomNavigationView.context, tabIdAndQuantity)

                } ?: bottomNavigationView.removeBadge(menuItem.itemId)
        }
    }

    private fun BadgeDrawable.fillWithTabInfo(
        context: Context, tabIdAndQuantity: BottomBarVM.TabIdAndQuantity
    ) {
        // The text must parse as an Int, otherwise toInt throws NumberFormatException. For
        // example, "3" shows 3.
        number = tabIdAndQuantity.text.toInt()
        backgroundColor = ContextCompat.getColor(context, R.color.mng_red)
        badgeTextColor = ContextCompat.getColor(context, R.color.mng_white)
        isVisible = true
    }
}
