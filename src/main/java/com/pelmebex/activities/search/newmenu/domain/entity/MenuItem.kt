/*
 * Describes every entry of a brand's menu as one sealed hierarchy sharing id, title, analytics id
 * and display styling. Edit and catalog items are leaves that point at a url, a catalog id, or
 * both. Carousel and group items hold further menu items, so the menu can nest to any depth.
 * Because the class is sealed, a when over MenuItem can cover all five kinds without an else
 * branch.
 */
package com.pelmebex.activities.search.newmenu.domain.entity

/**
 * The styling fields fontColor, imageUrl and styleType are nullable, so an item may leave any of
 * them unset.
 */
sealed class MenuItem(
    val id: String,
    val title: String,
    val analyticId: String,
    val isPromotion: Boolean,
    val isBold: Boolean,
    val fontColor: String?,
    val imageUrl: String?,
    val styleType: TitleStyle?,
) {
    /**
     * Each subclass takes fontColor before isPromotion and isBold, but the base class takes it
     * after them. Passing these arguments by position in the wrong order would mislabel the
     * Booleans or the colour.
     */
    @Suppress("LongParameterList")
    class NewEditItem(
        id: String,
        title: String,
        analyticId: String,
        fontColor: String?,
        isPromotion: Boolean,
        isBold: Boolean,
        imageUrl: String?,
        styleType: TitleStyle?,
        val editType: EditType,
        val url: String,
        val catalogId: String
    ) : MenuItem(
        id,
        title,
        analyticId,
        isPromotion,
        isBold,
        fontColor,
        imageUrl,
        styleType
    )

    @Suppress("LongParameterList")
    class EditItem(
        id: String,
        title: String,
        analyticId: String,
        fontColor: String?,
        isPromotion: Boolean,
        isBold: Boolean,
        imageUrl: String?,
        styleType: TitleStyle?,
        val url: String
    ) : MenuItem(
        id,
        title,
        analyticId,
        isPromotion,
        isBold,
        fontColor,
        imageUrl,
        styleType
    )

    @Suppress("LongParameterList")
    class CatalogItem(
        id: String,
        title: String,
        analyticId: String,
        fontColor: String?,
        isPromotion: Boolean,
        isBold: Boolean,
        imageUrl: String?,
        styleType: TitleStyle?,
        val catalogId: String
    ) : MenuItem(
        id,
        title,
        analyticId,
        isPromotion,
        isBold,
        fontColor,
        imageUrl,
        styleType
    )

    /**
     * Carries a carousel kind plus its own child items, which may themselves be carousels or
     * groups.
     */
    @Suppress("LongParameterList")
    class CarouselItem(
        id: String,
        title: String,
        analyticId: String,
        fontColor: String?,
        isPromotion: Boolean,
        isBold: Boolean,
        imageUrl: String?,
        styleType: TitleStyle?,
        val carouselType: CarouselType,
        val menuItems: List<MenuItem>
    ) : MenuItem(
        id,
        title,
        analyticId,
        isPromotion,
        isBold,
        fontColor,
        imageUrl,
        styleType
    )

    /**
     * Nests child items with no extra kind, so a group can hold any mix of the five item types.
     */
    @Suppress("LongParameterList")
    class GroupItem(
        id: String,
        title: String,
        analyticId: String,
        fontColor: String?,
        isPromotion: Boolean,
        isBold: Boolean,
        imageUrl: String?,
        styleType: TitleStyle?,
        val menuItems: List<MenuItem>
    ) : MenuItem(
        id,
        title,
        analyticId,
        isPromotion,
        isBold,
        fontColor,
        imageUrl,
        styleType
    )
}
