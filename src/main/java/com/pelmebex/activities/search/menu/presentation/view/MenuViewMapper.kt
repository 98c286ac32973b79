/*
 * Converts a shop's domain menu tree into UI models for the shop screen. The list mapper turns
 * each menu entry into one UI item. Shops, groups and single items become Section rows, and
 * collection groups become Collection items whose children are mapped recursively. toShopUI wraps
 * a brand, or each brand of a multibrand shop, in a ShopUI.Brand that also picks out its first
 * collection group and its first featured group. The shop or brand id is passed down every level
 * and picks the subtitle resources: "home" gets the home texts and every other id gets the
 * clothing texts.
 */
package com.pelmebex.activities.search.menu.presentation.view

import com.pelmebex.activities.R
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.search.menu.domain.entity.CollectionType
import com.pelmebex.activities.search.menu.domain.entity.MenuType
import com.pelmebex.activities.search.menu.domain.entity.NestedMenuItem
import com.pelmebex.activities.search.menu.domain.entity.SingleMenuItem

/**
 * Brand id that selects the home subtitles in getCollectionSubtitle; any other id, an empty one
 * included, gets the clothing subtitles.
 */
private const val HOME_TAB = "home"

fun NestedMenuItem.Shop.toMenuItemUI(): List<MenuItemUI> =
    menus.toMenuItemUI(brandId = this.id)

/**
 * Keeps order and length, one UI item per input menu. Only CollectionGroup children are mapped
 * recursively; Shop and Group entries become flat Sections that keep the domain object in
 * menuType.
 */
private fun List<MenuType>.toMenuItemUI(brandId: String): List<MenuItemUI> = this.map { menu ->
        when (menu) {
            is NestedMenuItem.Shop -> buildNewSection(
                id = menu.id,
                title = menu.title,
                subtitle = menu.subtitle,
                gaEvent = menu.gaEvent,
                imageUrl = (menu as? NestedMenuItem.Shop.Brand)?.imageUrl,
                fontColor = menu.fontColor,
                menuType = menu
            )
            is NestedMenuItem.CollectionGroup -> MenuItemUI.Collection(
                id = menu.id,
                label = menu.title,
                title = if (menu.collectionType == CollectionType.COLLECTION) R.string.tile_collections_title else R.string.tile_featured_title,
                subtitle = getCollectionSubtitle(
                    collectionType = menu.collectionType,
                    brandId = brandId
                ),
                collectionType = menu.collectionType,
                menus = menu.menus.toMenuItemUI(brandId),
                menuType = menu
            )
            is NestedMenuItem.Group -> buildNewSection(
                id = menu.id,
                title = menu.title,
                subtitle = menu.subtitle,
                gaEvent = menu.gaEvent,
                imageUrl = menu.imageUrl,
                fontColor = menu.fontColor,
                styleType = menu.styleType,
                isPromotion = menu.isPromotion,
                backgroundColor = menu.backgroundColor,
                menuType = menu,
            )
            is SingleMenuItem -> buildNewSection(
                id = menu.id,
                title = menu.title,
                subtitle = menu.subtitle,
                gaEvent = menu.gaEvent,
                imageUrl = menu.imageUrl,
                fontColor = menu.fontColor,
                styleType = menu.styleType,
                isPromotion = menu.isPromotion,
                backgroundColor = menu.backgroundColor,
                menuType = menu,
            )
        }
    }

/**
 * The defaults cover fields a Shop entry lacks: a Shop gets no style, background or promotion
 * flag, and only a Brand supplies an image URL.
 */
private fun buildNewSection(
    id: String,
    title: String,
    subtitle: List<String>? = null,
    gaEvent: GaEvent,
    imageUrl: String? = null,
    fontColor: String? = null,
    styleType: String? = null,
    isPromotion: Boolean = false,
    backgroundColor: String? = null,
    menuType: MenuType
): MenuItemUI.Section = MenuItemUI.Section(
    id = id,
    title = title,
    gaEvent = gaEvent,
    subtitle = subtitle,
    imageUrl = imageUrl,
    fontColor = fontColor,
    styleType = styleType,
    isPromotion = isPromotion,
    backgroundColor = backgroundColor,
    menuType = menuType,
)

/**
 * Returns a string resource id. For example, FEATURED with brand id "home" gives
 * tile_featured_home_subtitle, while FEATURED with "men" gives tile_featured_clothing_subtitle.
 */
private fun getCollectionSubtitle(
    collectionType: CollectionType,
    brandId: String
): Int = when (collectionType) {
    CollectionType.FEATURED ->
        when (brandId) {
            HOME_TAB -> R.string.tile_featured_home_subtitle
            else -> R.string.tile_featured_clothing_subtitle
        }
    CollectionType.COLLECTION ->
        when (brandId) {
            HOME_TAB -> R.string.tile_collections_home_subtitle
            else -> R.string.tile_collections_clothing_subtitle
        }
}

fun NestedMenuItem.Shop.toShopUI(): ShopUI {
    return when (this) {
        is NestedMenuItem.Shop.Brand -> this.toBrandUI()
        is NestedMenuItem.Shop.Multibrand -> {
            // Keeps only the direct children that are Brand and drops any other menu type; with no
            // brands this yields a Multibrand with an empty list.
            val brands = this.menus.filterIsInstance<NestedMenuItem.Shop.Brand>().map { it.toBrandUI() }
            ShopUI.Multibrand(brands)
        }
    }
}

/**
 * The mapped menus still contain every collection group, so the groups picked for collections and
 * featured also appear in menus. The subtitle keeps only its first line, and is null when the list
 * is null or empty.
 */
private fun NestedMenuItem.Shop.Brand.toBrandUI(): ShopUI.Brand {
    return ShopUI.Brand(
        id = id,
        menus = menus.toMenuItemUI(this.id),
        gaEvent = gaEvent,
        title = title,
        subtitle = subtitle?.firstOrNull(),
        analyticId = analyticId,
        collections = getCollectionFromMenuList(
            menus = menus,
            collectionType = CollectionType.COLLECTION,
            brandId = this.id
        ),
        featured = getCollectionFromMenuList(
            menus = menus,
            collectionType = CollectionType.FEATURED,
            brandId = this.id
        )
    )
}

/**
 * Maps every direct CollectionGroup of the given type and then keeps only the first one, or
 * returns null when none match. Deeper groups are not searched.
 */
private fun getCollectionFromMenuList(
    menus: List<MenuType>,
    collectionType: CollectionType,
    brandId: String
): MenuItemUI.Collection? = menus.filterIsInstance<NestedMenuItem.CollectionGroup>()
    .filter { it.collectionType == collectionType }
    .map {
        // Builds the same Collection that the list mapper builds for a CollectionGroup.
        MenuItemUI.Collection(
            id = it.id,
            label = it.title,
            title = if (it.collectionType == CollectionType.COLLECTION) R.string.tile_collections_title else R.string.tile_featured_title,
            subtitle = getCollectionSubtitle(
                collectionType = it.collectionType,
                brandId = brandId
            ),
            collectionType = it.collectionType,
            menus = it.menus.toMenuItemUI(brandId),
            menuType = it
        )
    }.firstOrNull()
