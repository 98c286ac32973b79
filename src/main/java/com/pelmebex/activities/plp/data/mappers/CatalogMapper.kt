/*
 * Turns a catalog response into a domain Catalog with a title, banner, description and one flat
 * item list built from every group. Items that fail validation are reported and dropped instead of
 * failing the whole catalog.
 */
package com.pelmebex.activities.plp.data.mappers

import com.pelmebex.activities.plp.data.remote.model.CatalogItemResponse
import com.pelmebex.activities.plp.data.remote.model.CatalogResponse
import com.pelmebex.activities.plp.domain.entity.Catalog
import com.pelmebex.activities.plp.domain.entity.CatalogItem
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.product.domain.model.BasicId
import java.util.Calendar
import java.util.Locale

fun CatalogResponse.asDomain(id: String): Catalog {
    // With banner title "Sale" and month set, this gives e.g. "Sale | July", using the current
    // month in the default locale; otherwise it gives just "Sale".
    val subtitle = navigableBanner?.extra?.title?.let {
        if (navigableBanner?.extra?.month == true) {
            val monthName = Calendar.getInstance().getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
            "$it | $monthName"
        } else {
            it
        }
    }

    val catalogTitle = subtitle ?: title ?: ""

    val banner = navigableBanner?.asDomain()
    val description = navigableBanner?.extra?.description

    // Items keep their group order, and distinct keeps only the first of any equal items.
    val items = groups.flatMap {
        it.items.mapNotNull { catalogItemResponse ->
            runCatching { catalogItemResponse.asDomain() }
                .onFailure(::reportException)
                .getOrNull()
        }
    }.distinct()

    return Catalog(
        id = id,
        title = catalogTitle,
        items = items,
        banner = banner,
        description = description
    )
}

private fun CatalogItemResponse.asDomain(): CatalogItem {
    // A null or blank id throws IllegalArgumentException, and the caller's runCatching reports and
    // skips that item.
    require(!id.isNullOrBlank()) {}
    require(!productId.isNullOrBlank()) {}
    return CatalogItem(
        id = id,
        itemId = BasicId(
            productId = productId,
            colorId = colorId,
            lookId = lookId
        ),
        name = name,
        mainImageUrl = image,
        availableImages = images.order,
    )
}
