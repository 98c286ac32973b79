/*
 * Data-binding adapters for the bottom navigation bar. One shows the bag tab only for selling
 * countries. The other keeps per-tab badges in step with a list of tab quantities. It walks every
 * menu item, adds or updates a badge where a matching entry has non-blank text, and removes the
 * badge otherwise.
 */
package com.pelmebex.core.bindingadapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.home.BottomBarVM
import javax.inject.Inject

class BottomNavigationAdapter @Inject constructor() {

    @BindingAdapter("isSellingCountry")
    fun bindMenuItems(bottomNavigation: BottomNavigationView, isSellingCountry: Boolean) {
        // Only the bag_tab item is toggled; other items keep their visibility.
        bottomNavigation.menu.findItem(R.id.bag_tab).isVisible = isSellingCountry
    }

    @BindingAdapter("badge_count_items")
    fun bindBadgeCount(bottomNavigationView: BottomNavigationView, itemsCounts: List<BottomBarVM.TabIdAndQuantity>?): Unit? {
        // A null list leaves every existing badge untouched, unlike an empty list, which removes
        // them all.
        if (itemsCounts == null) {
            return null
        }
        val menu = bottomNavigationView.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            // The first entry with this item's id wins, and blank text counts as no entry. So a
            // tab mapped to "  " loses its badge.
            val tabInfo = itemsCounts.firstOrNull { it.tabId == menuItem.itemId }?.takeIf {
                it.text.isNotBlank()
            }
            if (tabInfo == null) {
                bottomNavigationView.removeBadge(menuItem.itemId)
            } else {
                val badge = bottomNavigationView.getOrCreateBadge(menuItem.itemId)
                fillWithTabInfo(badge, bottomNavigationView.context, tabInfo)
            }
        }
        return Unit
    }

    private fun fillWithTabInfo(badge: BadgeDrawable, context: Context, info: BottomBarVM.TabIdAndQuantity) {
        // The text is read with toInt, so a non-blank entry must hold a decimal integer such as
        // "3".
        badge.number = info.text.toInt()
        badge.backgroundColor = ContextCompat.getColor(context, R.color.red70)
        badge.badgeTextColor = ContextCompat.getColor(context, R.color.white)
        badge.isVisible = true
    }
}
