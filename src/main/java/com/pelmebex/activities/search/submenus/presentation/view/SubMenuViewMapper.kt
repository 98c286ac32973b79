/*
 * Turns a domain MenuType tree into SubMenuUI rows. It calls itself on every nested menus list, so
 * one call maps the whole tree depth-first. Nested items become expandable rows and single items
 * become leaf rows. The when has no else branch, so any new MenuType subtype needs its own branch
 * here.
 */
package com.pelmebex.activities.search.submenus.presentation.view

import com.pelmebex.activities.R
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.search.menu.domain.entity.CollectionType
import com.pelmebex.activities.search.menu.domain.entity.MenuType
import com.pelmebex.activities.search.menu.domain.entity.NestedMenuItem
import com.pelmebex.activities.search.menu.domain.entity.SingleMenuItem

fun MenuType.toSubMenu(): SubMenuUI {
    return when (this) {
        is NestedMenuItem.Shop -> {
            // isPromotion is fixed to false here, and fontColor is never passed, so it stays null
            // whatever the source item holds.
            SubMenuUI.ExpandableSubMenu.Normal(
                id = id,
                menuType = this,
                title = title,
                // First subtitle entry, or null when the list or the entry is missing or empty
                subtitle = subtitle.takeUnless { it.isNullOrEmpty() }?.get(0).takeUnless { it.isNullOrEmpty() },
                gaEvent = gaEvent,
                menus = menus.map { it.toSubMenu() },
                isPromotion = false
            )
        }

        is NestedMenuItem.Group -> {
            // Uses the same subtitle rule as Shop: ["Sale"] gives "Sale", while ["", "Sale"] gives
            // null because only the first entry is checked.
            SubMenuUI.ExpandableSubMenu.Normal(
                id = id,
                menuType = this,
                title = title,
                subtitle = subtitle.takeUnless { it.isNullOrEmpty() }?.get(0).takeUnless { it.isNullOrEmpty() },
                fontColor = fontColor,
                gaEvent = gaEvent,
                isPromotion = isPromotion,
                menus = menus.map { it.toSubMenu() }
            )
        }

        is NestedMenuItem.CollectionGroup -> {
            // The collection type picks both the label and the title resource. The label strings
            // match the ones SubMenuUI derives, so analyticLabel and parentAnalyticLabel agree.
            // The empty GaEvent does not matter for parentAnalyticLabel, which ignores gaEvent for
            // this type.
            SubMenuUI.ExpandableSubMenu.Collection(
                analyticLabel = if (collectionType == CollectionType.COLLECTION) "collections" else "featured",
                id = id,
                menuType = this,
                titleResource = if (collectionType == CollectionType.COLLECTION) R.string.tile_collections_title else R.string.tile_featured_title,
                gaEvent = GaEvent.empty(),
                menus = menus.map { it.toSubMenu() }
            )
        }

        is SingleMenuItem.Catalog -> {
            // Catalog is the only branch that passes isBold. Every other leaf row keeps the
            // default of false.
            SubMenuUI.SingleSubMenu(
                id = id,
                menuType = this,
                title = title,
                gaEvent = gaEvent,
                fontColor = fontColor,
                isPromotion = isPromotion,
                isBold = isBold
            )
        }

        is SingleMenuItem.Edit -> {
            // Edit and NewEdit map the same way: a non-bold leaf row with the item's own font
            // colour and promotion flag.
            SubMenuUI.SingleSubMenu(
                id = id,
                menuType = this,
                title = title,
                gaEvent = gaEvent,
                fontColor = fontColor,
                isPromotion = isPromotion
            )
        }

        is SingleMenuItem.NewEdit -> {
            SubMenuUI.SingleSubMenu(
                id = id,
                menuType = this,
                title = title,
                gaEvent = gaEvent,
                fontColor = fontColor,
                isPromotion = isPromotion
            )
        }
    }
}
