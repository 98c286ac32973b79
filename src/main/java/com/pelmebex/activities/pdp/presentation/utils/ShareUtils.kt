/*
 * Shares a product as plain text through the system chooser. The description is used as the
 * subject and title, and the text is the description followed by a link built from the product URL
 * with colour, look and campaign query parameters appended.
 */
package com.pelmebex.activities.pdp.presentation.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelmebex.product.domain.model.ProductItem

fun Context.shareProductDetail(
    productItem: ProductItem
) {
    with(productItem) {
        val productTitle = this.description
        val url = buildUrl()
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "$productTitle\n$url")
            putExtra(Intent.EXTRA_SUBJECT, productTitle)
            putExtra(Intent.EXTRA_TITLE, productTitle)
            type = "text/plain"
        }.apply {
            // A null chooser title leaves the chooser heading to the system.
            this@shareProductDetail.startActivity(Intent.createChooser(this, null))
        }
    }
}

fun ProductItem.buildUrl(): Uri {
    // For a URL with no query, colorId 01 and lookId 2, the result ends in
    // ?c=01&l=2&utm_source=product-share&utm_medium=social; values are URL-encoded and any
    // existing query parameters are kept.
    return Uri.parse(this.url).buildUpon()
        .appendQueryParameter("c", id.colorId)
        .appendQueryParameter("l", id.lookId)
        .appendQueryParameter("utm_source", "product-share")
        .appendQueryParameter("utm_medium", "social")
        .build()
}
