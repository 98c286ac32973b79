/*
 * Turns the menu service's response tree into domain brands and menu items. The public list mapper
 * sends each brand through a type dispatch to a single-brand or multi-brand builder. Each builder
 * drops entries hidden for apps, translates labelIds into titles and recurses through toMenus for
 * nested groups and carousels. Image paths get the domain string prefixed. A brand whose mapping
 * throws is reported and dropped while the other brands still map, but an exception in any nested
 * item drops its whole brand.
 */
package com.pelmebex.activities.search.newmenu.data.remote.mappers

import com.pelmebex.activities.search.newmenu.data.remote.model.Hiddable
import com.pelmebex.activities.search.newmenu.data.remote.model.ImageResponse
import com.pelmebex.activities.search.newmenu.data.remote.model.MenuItemResponse
import com.pelmebex.activities.search.newmenu.data.remote.model.MenuResponse
import com.pelmebex.activities.search.newmenu.data.remote.model.StyleImage
import com.pelmebex.activities.search.newmenu.domain.entity.CarouselType
import com.pelmebex.activities.search.newmenu.domain.entity.EditType
import com.pelmebex.activities.search.newmenu.domain.entity.MenuBrand
import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem
import com.pelmebex.activities.search.newmenu.domain.entity.TitleStyle
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.core.labels.getSimpleTranslation

/**
 * Keeps the input order. The result is empty when the input is empty or when every brand fails to
 * map.
 */
fun List<MenuResponse>.toDomain(
    translations: Map<String, String>,
    domain: String,
): List<MenuBrand> =
    mapNotNull { response ->
        // Brands that fail to map are reported and skipped
        runCatching { response.toDomain(translations, domain) }
            .onFailure { reportException(it) }
            .getOrNull()
    }

/**
 * The when has no else branch, so adding a new MenuResponse subtype fails compilation here until
 * that subtype gets a branch.
 */
private fun MenuResponse.toDomain(
    translations: Map<String, String>,
    domain: String,
): MenuBrand =
    when (this) {
        is MenuResponse.Brand -> toSingleBrand(translations, domain)
        is MenuResponse.Multibrand -> toMultiBrand(translations, domain)
    }

/**
 * labelId serves twice: translated as the title and raw as analyticId, so analyticId does not
 * depend on the translations map. A null subLabelId yields a null subtitle without any lookup.
 */
private fun MenuResponse.Brand.toSingleBrand(
    translations: Map<String, String>,
    domain: String,
) =
    MenuBrand.SingleBrand(
        id = id,
        title = labelId.getSimpleTranslation(translations),
        analyticId = labelId,
        subtitle = subLabelId?.getSimpleTranslation(translations),
        menuItems = menus.filterNotHidden().toMenus(translations, domain),
    )

/**
 * Hidden subbrands are removed first. Each remaining one becomes a full SingleBrand whose own menu
 * items are filtered and mapped in turn. Multibrands carry no subtitle.
 */
private fun MenuResponse.Multibrand.toMultiBrand(
    translations: Map<String, String>,
    domain: String,
) =
    MenuBrand.MultiBrand(
        id = id,
        title = labelId.getSimpleTranslation(translations),
        analyticId = labelId,
        subbrands = menus.filterNotHidden().map { it.toSingleBrand(translations, domain) },
    )

/**
 * Group and Collection call back into this function for their children, so nesting depth follows
 * the response tree. Callers filter out hidden entries before this runs.
 */
private fun List<MenuItemResponse>.toMenus(
    translations: Map<String, String>,
    domain: String,
): List<MenuItem> =
    map {
        when (it) {
            is MenuItemResponse.Catalog -> it.toCatalogMenuItem(translations, domain)
            is MenuItemResponse.Edit -> it.toEditMenuItem(translations, domain)
            is MenuItemResponse.NewEdit -> it.toNewEditMenuItem(translations, domain)
            is MenuItemResponse.Group -> it.toGroupMenuItem(translations, domain)
            is MenuItemResponse.Collection -> it.toCarouselMenuItem(translations, domain)
        }
    }

/**
 * isPromotion and isBold are independent checks, so one item can set both. When images is null,
 * fontColor and imageUrl are null and styleType falls back to DEFAULT.
 */
private fun MenuItemResponse.Catalog.toCatalogMenuItem(
    translations: Map<String, String>,
    domain: String,
): MenuItem.CatalogItem =
    MenuItem.CatalogItem(
        id = id,
        title = labelId.getSimpleTranslation(translations),
        analyticId = labelId,
        fontColor = images?.fontColor(),
        isPromotion = style.contains("emphasis"),
        isBold = style.contains("bold"),
        imageUrl = images?.src(domain),
        styleType = images?.collectionStyle().getCorrectStyleType(),
        catalogId = catalogId,
    )

private fun MenuItemResponse.Edit.toEditMenuItem(
    translations: Map<String, String>,
    domain: String,
): MenuItem.EditItem =
    MenuItem.EditItem(
        id = id,
        title = labelId.getSimpleTranslation(translations),
        analyticId = labelId,
        fontColor = images?.fontColor(),
        isPromotion = style.contains("emphasis"),
        isBold = style.contains("bold"),
        imageUrl = images?.src(domain),
        styleType = images?.collectionStyle().getCorrectStyleType(),
        url = link,
    )

/**
 * Only INVERSE maps to an inverse title. Any other value, and the null that comes from missing
 * images or mobile data, gives DEFAULT.
 */
private fun StyleImage?.getCorrectStyleType() =
    when (this) {
        StyleImage.INVERSE -> TitleStyle.INVERSE
        else -> TitleStyle.DEFAULT
    }

/**
 * An entry is dropped only when hideIn.apps is exactly true. A null hideIn, or an apps value that
 * is null or false, keeps it.
 */
private fun <T : Hiddable> List<T>.filterNotHidden() =
    filterNot { it.hideIn?.apps == true }

/**
 * Plain concatenation with no slash added or removed: domain "host" and src "/a.jpg" give
 * "host/a.jpg". A missing mobile or src gives null.
 */
private fun ImageResponse.src(domain: String) = mobile?.src?.let { "$domain$it" }

private fun ImageResponse.fontColor() = mobile?.fontColor

private fun ImageResponse.collectionStyle() = mobile?.styleType

/**
 * A group has its own child list, which is filtered for hidden entries and mapped recursively,
 * alongside the usual style fields.
 */
private fun MenuItemResponse.Group.toGroupMenuItem(
    translations: Map<String, String>,
    domain: String,
): MenuItem.GroupItem =
    MenuItem.GroupItem(
        id = id,
        title = labelId.getSimpleTranslation(translations),
        analyticId = labelId,
        menuItems = menus.filterNotHidden().toMenus(translations, domain),
        fontColor = images?.fontColor(),
        isPromotion = style.contains("emphasis"),
        isBold = style.contains("bold"),
        imageUrl = images?.src(domain),
        styleType = images?.collectionStyle().getCorrectStyleType(),
    )

/**
 * Only a type exactly equal to "EDITORIAL" gives EDITORIAL. Any other value, including other
 * casing, becomes INSPIRATIONAL.
 */
private fun MenuItemResponse.NewEdit.toNewEditMenuItem(
    translations: Map<String, String>,
    domain: String,
): MenuItem.NewEditItem =
    MenuItem.NewEditItem(
        id = id,
        title = labelId.getSimpleTranslation(translations),
        analyticId = labelId,
        fontColor = images?.fontColor(),
        isPromotion = style.contains("emphasis"),
        isBold = style.contains("bold"),
        imageUrl = images?.src(domain),
        styleType = images?.collectionStyle().getCorrectStyleType(),
        editType = if (type == "EDITORIAL") EditType.EDITORIAL else EditType.INSPIRATIONAL,
        url = url,
        catalogId = catalogId,
    )

/**
 * Only a type exactly equal to "FEATURED" gives FEATURED, and anything else is COLLECTION.
 * Children are filtered and mapped recursively, as for groups.
 */
private fun MenuItemResponse.Collection.toCarouselMenuItem(
    translations: Map<String, String>,
    domain: String,
): MenuItem.CarouselItem =
    MenuItem.CarouselItem(
        id = id,
        title = labelId.getSimpleTranslation(translations),
        analyticId = labelId,
        fontColor = images?.fontColor(),
        isPromotion = style.contains("emphasis"),
        isBold = style.contains("bold"),
        imageUrl = images?.src(domain),
        styleType = images?.collectionStyle().getCorrectStyleType(),
        carouselType = if (type == "FEATURED") CarouselType.FEATURED else CarouselType.COLLECTION,
        menuItems = menus.filterNotHidden().toMenus(translations, domain),
    )
