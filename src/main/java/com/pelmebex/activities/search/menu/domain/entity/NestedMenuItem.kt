/*
 * Models menu entries that own a list of child menus, so menus form a tree whose children can be
 * any MenuType, including further nested entries. The base class keeps only the id and the
 * children. Group, CollectionGroup and Shop each implement MenuData themselves, so reading a title
 * needs a match on the subclass or a cast to MenuData. Shop is itself sealed and splits into
 * Multibrand and Brand.
 */
package com.pelmebex.activities.search.menu.domain.entity

import com.pelmebex.activities.domain.model.GaEvent

/**
 * This id property also satisfies MenuData.id for the subclasses, which pass id up to this
 * constructor instead of overriding it.
 */
sealed class NestedMenuItem(
    val id: String,
    val menus: List<MenuType>
) : MenuType {

    /**
     * Has the same eight styling fields as SingleMenuItem but, unlike it, also holds children.
     */
    class Group(
        override val title: String,
        override val gaEvent: GaEvent,
        override val analyticId: String,
        val secondTitle: String?,
        val subtitle: List<String>?,
        val fontColor: String?,
        val styleType: String?,
        val isPromotion: Boolean,
        val backgroundColor: String?,
        val imageUrl: String?,
        val legalMessage: String?,
        id: String,
        menus: List<MenuType>
    ) : NestedMenuItem(
        id = id,
        menus = menus
    ), MenuData

    /**
     * Here subtitle is one optional string, not the list used by Group and Shop.
     */
    class CollectionGroup(
        override val title: String,
        override val gaEvent: GaEvent,
        override val analyticId: String,
        val collectionType: CollectionType,
        val subtitle: String?,
        id: String,
        menus: List<MenuType>
    ) : NestedMenuItem(
        id = id,
        menus = menus
    ), MenuData

    sealed class Shop(
        override val title: String,
        override val gaEvent: GaEvent,
        override val analyticId: String,
        val subtitle: List<String>?,
        val fontColor: String?,
        id: String,
        menus: List<MenuType>
    ) : NestedMenuItem(
        id = id,
        menus = menus
    ), MenuData {

        class Multibrand(
            id: String,
            menus: List<MenuType>,
            title: String,
            gaEvent: GaEvent,
            analyticId: String,
            subtitle: List<String>?,
            fontColor: String? = null
        ) : Shop(
            title = title,
            gaEvent = gaEvent,
            analyticId = analyticId,
            subtitle = subtitle,
            fontColor = fontColor,
            id = id,
            menus = menus
        )

        /**
         * Differs from Multibrand only by imageUrl, and like Multibrand it defaults fontColor to
         * null.
         */
        class Brand(
            val imageUrl: String?,
            id: String,
            menus: List<MenuType>,
            title: String,
            gaEvent: GaEvent,
            analyticId: String,
            subtitle: List<String>?,
            fontColor: String? = null
        ) : Shop(
            title = title,
            gaEvent = gaEvent,
            analyticId = analyticId,
            subtitle = subtitle,
            fontColor = fontColor,
            id = id,
            menus = menus
        )
    }
}
