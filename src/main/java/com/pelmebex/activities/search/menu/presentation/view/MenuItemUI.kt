/*
 * Models the UI tree of menu entries: a Collection groups nested MenuItemUI children and labels
 * itself with string resources, while a Section is a leaf with plain strings, analytics data and
 * optional styling. Each entry is tagged with its MenuType.
 */
package com.pelmebex.activities.search.menu.presentation.view

import androidx.annotation.StringRes

import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.search.menu.domain.entity.CollectionType
import com.pelmebex.activities.search.menu.domain.entity.MenuType

sealed class MenuItemUI(val menuType: MenuType) {
    /**
     * menus may hold further Collections, so the tree can nest to any depth.
     */
    class Collection(
        val id: String,
        val label: String,
        @StringRes val title: Int,
        @StringRes val subtitle: Int,
        val collectionType: CollectionType,
        val menus: List<MenuItemUI>,
        menuType: MenuType,
    ) : MenuItemUI(menuType)

    class Section(
        val id: String,
        val title: String,
        val gaEvent: GaEvent,
        val analyticId: String? = null,
        val subtitle: List<String>? = null,
        val imageUrl: String? = null,
        val fontColor: String? = null,
        val styleType: String? = null,
        val isPromotion: Boolean = false,
        val backgroundColor: String? = null,
        menuType: MenuType,
    ) : MenuItemUI(menuType)
}
