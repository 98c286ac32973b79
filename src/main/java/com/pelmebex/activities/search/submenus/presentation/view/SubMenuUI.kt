/*
 * Models each row of a search submenu as a sealed hierarchy. Expandable rows hold child rows:
 * Normal ones show a text title, and Collection ones show a string resource title. SingleSubMenu
 * rows are leaves. Every row keeps the domain MenuType it was built from and its GA event, and
 * derives isSubBrand and parentAnalyticLabel from them once, at construction. Child rows live in
 * menus, which SingleSubMenu always leaves empty.
 */
package com.pelmebex.activities.search.submenus.presentation.view

import androidx.annotation.StringRes
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.search.menu.domain.entity.CollectionType
import com.pelmebex.activities.search.menu.domain.entity.MenuType
import com.pelmebex.activities.search.menu.domain.entity.NestedMenuItem

private const val EMPTY_VALUE = ""
private const val FEATURED_VALUE = "featured"
private const val COLLECTION_VALUE = "collections"

sealed class SubMenuUI(
    val id: String,
    val menuType: MenuType,
    val title: String,
    @StringRes val titleResource: Int = -1,
    val subtitle: String? = null,
    val fontColor: String? = null,
    val isPromotion: Boolean,
    val gaEvent: GaEvent,
    val menus: List<SubMenuUI> = listOf()
) {
    /**
     * Computed once in the constructor from menuType, so it cannot change for the life of the row.
     */
    val isSubBrand = menuType is NestedMenuItem.Shop.Brand
    /**
     * The order of the branches matters: a Brand gets an empty label even when its gaEvent has
     * one. A CollectionGroup ignores gaEvent completely. A CollectionGroup whose type is not
     * COLLECTION gets "featured".
     */
    val parentAnalyticLabel: String = when {
        isSubBrand -> EMPTY_VALUE
        menuType is NestedMenuItem.CollectionGroup -> if (menuType.collectionType == CollectionType.COLLECTION) COLLECTION_VALUE else FEATURED_VALUE
        else -> gaEvent.label
    }

    /**
     * The title defaults to empty and titleResource defaults to -1, so each subclass must supply
     * at least one of them for the row to show text.
     */
    sealed class ExpandableSubMenu(
        id: String,
        menuType: MenuType,
        title: String = EMPTY_VALUE,
        @StringRes titleResource: Int = -1,
        subtitle: String? = null,
        fontColor: String? = null,
        isPromotion: Boolean,
        gaEvent: GaEvent,
        menus: List<SubMenuUI> = listOf()
    ) : SubMenuUI(
        id = id,
        menuType = menuType,
        title = title,
        titleResource = titleResource,
        subtitle = subtitle,
        fontColor = fontColor,
        isPromotion = isPromotion,
        gaEvent = gaEvent,
        menus = menus
    ) {

        /**
         * The only expandable row with a text title and a subtitle. isPromotion is false unless
         * the caller sets it.
         */
        class Normal(
            id: String,
            menuType: MenuType,
            title: String,
            gaEvent: GaEvent,
            subtitle: String? = null,
            fontColor: String? = null,
            isPromotion: Boolean = false,
            menus: List<SubMenuUI>
        ) : ExpandableSubMenu(
            id = id,
            menuType = menuType,
            title = title,
            subtitle = subtitle,
            fontColor = fontColor,
            isPromotion = isPromotion,
            gaEvent = gaEvent,
            menus = menus
        )

        /**
         * Passes no title, so title stays empty and the row's text comes only from titleResource.
         * analyticLabel is a separate field from the derived parentAnalyticLabel.
         */
        class Collection(
            val analyticLabel: String,
            id: String,
            menuType: MenuType,
            menus: List<SubMenuUI>,
            @StringRes titleResource: Int,
            gaEvent: GaEvent,
            fontColor: String? = null,
            isPromotion: Boolean = false
        ) : ExpandableSubMenu(
            id = id,
            menuType = menuType,
            titleResource = titleResource,
            fontColor = fontColor,
            isPromotion = isPromotion,
            gaEvent = gaEvent,
            menus = menus
        )
    }

    /**
     * A leaf row: it never gets children, a subtitle or a title resource. isBold is false unless
     * given.
     */
    class SingleSubMenu(
        val isBold: Boolean = false,
        id: String,
        menuType: MenuType,
        title: String,
        gaEvent: GaEvent,
        fontColor: String? = null,
        isPromotion: Boolean
    ) : SubMenuUI(
        id = id,
        menuType = menuType,
        title = title,
        fontColor = fontColor,
        isPromotion = isPromotion,
        gaEvent = gaEvent
    )
}
