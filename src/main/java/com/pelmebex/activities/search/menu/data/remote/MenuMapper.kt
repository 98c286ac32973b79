/*
 * Converts remote menu items into domain menu types, recursing through nested menus. The list
 * mapper runs the single-item mapper on each item inside runCatching, so any exception thrown for
 * a missing required field drops only that item. The single-item mapper translates the labels,
 * joins the domain with relative image paths, and chooses a domain class from the item type. The
 * nested kinds call the list mapper again on their children after removing those whose hideIn.apps
 * is true, so a bad child is dropped while its parent still maps.
 */
package com.pelmebex.activities.search.menu.data.remote

import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.search.menu.data.remote.model.MenuItem
import com.pelmebex.activities.search.menu.data.remote.model.TypeMenuId
import com.pelmebex.activities.search.menu.domain.entity.CollectionType
import com.pelmebex.activities.search.menu.domain.entity.EditType
import com.pelmebex.activities.search.menu.domain.entity.MenuType
import com.pelmebex.activities.search.menu.domain.entity.NestedMenuItem
import com.pelmebex.activities.search.menu.domain.entity.SingleMenuItem
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.core.labels.getSimpleTranslation

// Items that fail to map are reported and left out of the result.
internal fun List<MenuItem>.toDomain(translations: Map<String, String>, domain: String): List<MenuType> =
    mapNotNull { item ->
        runCatching {
            // The same translations map and domain string pass unchanged through every level of
            // nesting.
            item.toDomain(
                translations = translations,
                domain = domain
            )
        }.onFailure { reportException(it) }.getOrNull()
    }

internal fun MenuItem.toDomain(
    translations: Map<String, String>,
    domain: String,
): MenuType {
    // The label is always translated, while the sub-label is translated only when its id is
    // present, so subLabelText is null when there is no sub-label.
    val labelText = labelId.getSimpleTranslation(translations)
    val subLabelText = subLabelId?.getSimpleTranslation(translations)
    // Because this when is used as the returned value and has no else branch, it must cover every
    // type value, and a new type will not compile until a branch is added here.
    return when (type) {
        // The image URL is the domain with the mobile image src appended directly, with no
        // separator inserted. The subtitle list always holds one entry, which is an empty string
        // when there is no sub-label.
        TypeMenuId.BRAND -> NestedMenuItem.Shop.Brand(
            imageUrl = images?.mobile?.src?.let { domain + it },
            id = id,
            menus = menus.filter { it.hideIn?.apps != true }.toDomain(translations = translations, domain = domain),
            title = labelText,
            gaEvent = GaEvent("", label = labelId),
            analyticId = labelId,
            subtitle = listOf(subLabelText.orEmpty()),
            fontColor = images?.mobile?.fontColor
        )
        // Unlike Brand, Multibrand takes no image URL, but it filters and maps its children the
        // same way.
        TypeMenuId.MULTIBRAND -> NestedMenuItem.Shop.Multibrand(
            id = id,
            menus = menus.filter { it.hideIn?.apps != true }.toDomain(translations = translations, domain = domain),
            title = labelText,
            gaEvent = GaEvent("", label = labelId),
            analyticId = labelId,
            subtitle = listOf(subLabelText.orEmpty()),
            fontColor = images?.mobile?.fontColor
        )
        // A catalog needs a non-blank catalogId; throwing here ends up reported and skipped by the
        // list mapper. Bold comes from the "bold" style and promotion from the "emphasis" style,
        // so one item can set both.
        TypeMenuId.CATALOG -> {
            if (catalogId.isNullOrBlank()) {
                throw IllegalArgumentException("catalogId cannot be null or blank")
            }
            SingleMenuItem.Catalog(
                id = id,
                title = labelText,
                gaEvent = GaEvent("", label = labelId),
                analyticId = labelId,
                isBold = style.contains("bold"),
                catalogId = catalogId,
                subtitle = listOf(subLabelText.orEmpty()),
                fontColor = images?.mobile?.fontColor,
                styleType = images?.mobile?.styleType,
                isPromotion = style.contains("emphasis"),
                imageUrl = images?.mobile?.src?.let { domain + it },
                secondTitle = null,
                backgroundColor = backgroundColor,
                legalMessage = null
            )
        }
        // An Edit item needs a non-blank link, which becomes its url.
        TypeMenuId.EDIT -> {
            if (link.isNullOrBlank()) {
                throw IllegalArgumentException("link cannot be null or blank")
            }
            SingleMenuItem.Edit(
                id = id,
                title = labelText,
                gaEvent = GaEvent("", label = labelId),
                analyticId = labelId,
                url = link,
                subtitle = listOf(subLabelText.orEmpty()),
                fontColor = images?.mobile?.fontColor,
                styleType = images?.mobile?.styleType,
                isPromotion = style.contains("emphasis"),
                imageUrl = images?.mobile?.src?.let { domain + it },
                secondTitle = null,
                backgroundColor = backgroundColor,
                legalMessage = null
            )
        }
        // Both types map to NewEdit and differ only in editType. The url check runs first, so an
        // item missing both url and catalogId reports the url message.
        TypeMenuId.EDITORIAL, TypeMenuId.INSPIRATIONAL -> {
            if (url.isNullOrBlank()) throw IllegalArgumentException("url cannot be null or blank")
            if (catalogId.isNullOrBlank()) throw IllegalArgumentException("catalogId cannot be null or blank")

            SingleMenuItem.NewEdit(
                id = id,
                title = labelText,
                gaEvent = GaEvent("", label = labelId),
                analyticId = labelId,
                editType = if (type == TypeMenuId.EDITORIAL) EditType.EDITORIAL else EditType.INSPIRATIONAL,
                url = url,
                catalogId = catalogId,
                subtitle = listOf(subLabelText.orEmpty()),
                fontColor = images?.mobile?.fontColor,
                styleType = images?.mobile?.styleType,
                isPromotion = style.contains("emphasis"),
                imageUrl = images?.mobile?.src?.let { domain + it },
                secondTitle = null,
                backgroundColor = backgroundColor,
                legalMessage = null
            )
        }
        // A group takes its style fields like the single items, but it has no catalogId or link
        // requirement.
        TypeMenuId.GROUP -> NestedMenuItem.Group(
            title = labelText,
            gaEvent = GaEvent("", label = labelId),
            analyticId = labelId,
            secondTitle = null,
            subtitle = listOf(subLabelText.orEmpty()),
            fontColor = images?.mobile?.fontColor,
            styleType = images?.mobile?.styleType,
            isPromotion = style.contains("emphasis"),
            backgroundColor = backgroundColor,
            imageUrl = images?.mobile?.src?.let { domain + it },
            legalMessage = null,
            id = id,
            menus = menus.filter { it.hideIn?.apps != true }.toDomain(translations = translations, domain = domain),
        )
        // Collection groups keep the translated sub-label as nullable text rather than wrapping it
        // in a list.
        TypeMenuId.COLLECTION -> NestedMenuItem.CollectionGroup(
            title = labelText,
            gaEvent = GaEvent("", label = labelId),
            analyticId = labelId,
            collectionType = CollectionType.COLLECTION,
            subtitle = subLabelText,
            id = id,
            menus = menus.filter { it.hideIn?.apps != true }.toDomain(translations = translations, domain = domain)
        )
        // The featured branch matches the collection branch except for collectionType.
        TypeMenuId.FEATURED -> NestedMenuItem.CollectionGroup(
            title = labelText,
            gaEvent = GaEvent("", label = labelId),
            analyticId = labelId,
            collectionType = CollectionType.FEATURED,
            subtitle = subLabelText,
            id = id,
            menus = menus.filter { it.hideIn?.apps != true }.toDomain(translations = translations, domain = domain)
        )
    }
}
