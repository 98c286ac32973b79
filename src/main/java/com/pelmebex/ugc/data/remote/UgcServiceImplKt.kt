/*
 * Maps UGC network responses to domain models, with each mapper calling the next one down for
 * nested items.
 */
@file:JvmName("UgcServiceImplKt")

package com.pelmebex.ugc.data.remote

import com.pelmebex.ugc.data.remote.model.ProductsResponse
import com.pelmebex.ugc.data.remote.model.ResultsResponse
import com.pelmebex.ugc.data.remote.model.UgcResponse
import com.pelmebex.ugc.domain.model.PhotoPreview
import com.pelmebex.ugc.domain.model.ProductUgc
import com.pelmebex.ugc.domain.model.Products

fun UgcResponse.toDomain() =
    ProductUgc(
        next = next,
        results = results.map { it.toPhotoPreview() }
    )

/**
 * A null products list stays null rather than becoming empty.
 */
fun ResultsResponse.toPhotoPreview() =
    PhotoPreview(
        id = id,
        image = images.medium.url,
        products = products?.map { it.toProducts() },
        user = user.username
    )

/**
 * Color is the two characters after the first "c=" in url. For example, "...?c=07&s=1" gives "07",
 * and a url without "c=" gives "".
 */
fun ProductsResponse.toProducts() =
    Products(
        sku = sku,
        color = url.substringAfter(CUT_AFTER, "").take(2)
    )

private const val CUT_AFTER = "c="
