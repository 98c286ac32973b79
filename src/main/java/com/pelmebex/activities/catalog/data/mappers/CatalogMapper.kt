/*
 * Converts the remote catalog response into the domain Catalog: its grouped items, its navigable
 * banner, and an optional modular presentation made of a header and fixed-size modules. Item and
 * module conversions each run inside runCatching, so a malformed entry is reported through
 * reportException and dropped while the rest of the catalog still builds. The module builders
 * check the exact item count with require, and the exceptions they throw are caught by the module
 * loop. The selectedPage given to the top-level mapper is passed down to the header so that the
 * matching link is flagged as selected.
 */
package com.pelmebex.activities.catalog.data.mappers

import com.pelmebex.activities.catalog.data.remote.model.CatalogItemResponse
import com.pelmebex.activities.catalog.data.remote.model.CatalogResponse
import com.pelmebex.activities.catalog.data.remote.model.ModularHeaderResponse
import com.pelmebex.activities.catalog.data.remote.model.ModularHeaderTitle
import com.pelmebex.activities.catalog.data.remote.model.ModularItemResponse
import com.pelmebex.activities.catalog.data.remote.model.ModularModuleResponse
import com.pelmebex.activities.catalog.data.remote.model.ModularRepresentationResponse
import com.pelmebex.activities.catalog.domain.entity.Catalog
import com.pelmebex.activities.catalog.domain.entity.CatalogHeader
import com.pelmebex.activities.catalog.domain.entity.CatalogHeaderLink
import com.pelmebex.activities.catalog.domain.entity.CatalogHeaderTitle
import com.pelmebex.activities.catalog.domain.entity.CatalogModule
import com.pelmebex.activities.catalog.domain.entity.CatalogPresentation
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.CatalogItem
import com.pelmebex.product.domain.model.Id

import java.util.Calendar
import java.util.Locale

fun CatalogResponse.asDomain(selectedPage: Int? = null): Catalog {
    // The banner title takes priority over the response's own title. When month is set, the
    // current month name in the default locale is appended, so "Sale" in March under an English
    // locale becomes "Sale | March". A null banner title yields null here, and the result then
    // falls back to this.title and finally to "".
    val title = navigableBanner?.extra?.run {
        if (title != null) {
            if (month) {
                "$title | ${Calendar.getInstance().getDisplayName(
                    Calendar.MONTH,
                    Calendar.LONG,
                    Locale.getDefault()
                )}"
            } else {
                title
            }
        } else {
            null
        }
    }

    return Catalog(
        initialItems = groups.flatMap {
            // Items from all groups are flattened in group order. An item that fails its require
            // checks is reported and skipped, and distinct() then keeps only the first of any
            // items that are equal.
            it.items.mapNotNull { item ->
                runCatching { item.asDomain() }
                    .onFailure(::reportException)
                    .getOrNull()
            }
        }.distinct(),
        id = id,
        analyticsId = seo.id,
        analyticsListId = analyticsItemListName,
        title = title ?: this.title ?: "",
        subtitle = navigableBanner?.extra?.description,
        filterBanner = navigableBanner?.asDomain(),
        presentation = presentation?.modular?.asDomain(selectedPage)
    )
}

/**
 * Each module is converted on its own, so an unknown type or a wrong item count loses only that
 * module. The header mapping is not wrapped, so its exceptions reach the caller.
 */
private fun ModularRepresentationResponse.asDomain(selectedPage: Int?): CatalogPresentation =
    CatalogPresentation(
        modules = modules.mapNotNull {
            runCatching { it.asDomain() }
                .onFailure(::reportException)
                .getOrNull()
        },
        header = header.asDomain(selectedPage)
    )

/**
 * A null moduleContent becomes an empty list, which fails the size check in every branch. An
 * unknown type throws IllegalStateException. The module loop above catches both.
 */
private fun ModularModuleResponse.asDomain(): CatalogModule =
    when (type) {
        "M1" -> moduleContent.orEmpty().M1()
        "M2" -> moduleContent.orEmpty().M2()
        "M3" -> moduleContent.orEmpty().M3()
        "M4" -> moduleContent.orEmpty().M4()
        "M5" -> moduleContent.orEmpty().M5()
        "M6" -> moduleContent.orEmpty().M6()
        else -> error("unknown module type: $type")
    }

/**
 * Exactly one item is accepted. Any other count throws IllegalArgumentException.
 */
private fun List<ModularItemResponse>.M1(): CatalogModule.M1 {
    require(isNotEmpty() && size == 1) { "Incorrect M1 definition" }
    return CatalogModule.M1(
        item = this[0].asDomain()
    )
}

/**
 * Exactly two items are accepted, and they are mapped in list order.
 */
private fun List<ModularItemResponse>.M2(): CatalogModule.M2 {
    require(isNotEmpty() && size == 2) { "Incorrect M2 definition" }
    return CatalogModule.M2(
        firstItem = this[0].asDomain(),
        secondItem = this[1].asDomain()
    )
}

/**
 * Exactly three items are accepted, and they are mapped in list order.
 */
private fun List<ModularItemResponse>.M3(): CatalogModule.M3 {
    require(isNotEmpty() && size == 3) { "Incorrect M3 definition" }
    return CatalogModule.M3(
        firstItem = this[0].asDomain(),
        secondItem = this[1].asDomain(),
        thirdItem = this[2].asDomain()
    )
}

/**
 * Exactly four items are accepted, and they are mapped in list order.
 */
private fun List<ModularItemResponse>.M4(): CatalogModule.M4 {
    require(isNotEmpty() && size == 4) { "Incorrect M4 definition" }
    return CatalogModule.M4(
        firstItem = this[0].asDomain(),
        secondItem = this[1].asDomain(),
        thirdItem = this[2].asDomain(),
        fourthItem = this[3].asDomain()
    )
}

/**
 * Like the one-item builder above, this accepts exactly one item.
 */
private fun List<ModularItemResponse>.M5(): CatalogModule.M5 {
    require(isNotEmpty() && size == 1) { "Incorrect M5 definition" }
    return CatalogModule.M5(
        item = this[0].asDomain()
    )
}

/**
 * Exactly four items are accepted, the same count as the four-item builder above.
 */
private fun List<ModularItemResponse>.M6(): CatalogModule.M6 {
    require(isNotEmpty() && size == 4) { "Incorrect M6 definition" }
    return CatalogModule.M6(
        firstItem = this[0].asDomain(),
        secondItem = this[1].asDomain(),
        thirdItem = this[2].asDomain(),
        fourthItem = this[3].asDomain()
    )
}

/**
 * name is always null for items built here. A missing lookStyle falls back to Id.DEFAULT_LOOK.
 */
private fun ModularItemResponse.asDomain() = CatalogItem(
    itemId = id,
    id = BasicId(
        productId = ref,
        colorId = color,
        lookId = lookStyle ?: Id.DEFAULT_LOOK
    ),
    name = null,
    imageUrl = image.portrait,
    imagesOrder = orderImages
)

/**
 * A blank subtitle or background becomes null, and an empty link list becomes null rather than an
 * empty list. A link is marked selected when its page equals selectedPage.
 */
private fun ModularHeaderResponse.asDomain(selectedPage: Int?) = CatalogHeader(
    title = title?.asDomain(),
    description = subtitle?.text?.takeIf { it.isNotBlank() },
    links = links.map {
        CatalogHeaderLink(
            text = it.text,
            page = it.page,
            selected = it.page == selectedPage
        )
    }.takeIf { it.isNotEmpty() },
    background = images?.portrait?.src?.takeIf { it.isNotBlank() },
    invertColors = inverted
)

/**
 * An image title needs a non-blank portrait src and a width, and the width is divided by 100, so
 * 250 becomes 2.5f. If the image is missing or blank, or has no width, the text is used when it is
 * not blank; otherwise the result is null.
 */
private fun ModularHeaderTitle.asDomain(): CatalogHeaderTitle? =
    (images?.portrait?.takeIf { it.src.isNotBlank() }?.let {
        path ->
        path.width?.let { width ->
            CatalogHeaderTitle.Image(
                url = path.src,
                width = width.toFloat() / 100,
                description = text
            )
        }
    }) ?: text.takeIf { it.isNotBlank() }?.let { CatalogHeaderTitle.Text(it) }

private fun CatalogItemResponse.asDomain(): CatalogItem {
    // These checks throw IllegalArgumentException, which the group loop catches and reports. They
    // also smart-cast id and productId to non-null for the constructor below.
    require(!id.isNullOrBlank()) {}
    require(!productId.isNullOrBlank()) {}
    return CatalogItem(
        itemId = id,
        id = productId.let { ref ->
            BasicId(
                productId = ref,
                colorId = colorId,
                lookId = lookId ?: Id.DEFAULT_LOOK
            )
        },
        name = name,
        imageUrl = image,
        imagesOrder = images.order
    )
}
