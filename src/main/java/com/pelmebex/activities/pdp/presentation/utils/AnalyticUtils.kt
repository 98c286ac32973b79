/*
 * Holds two helpers for the product detail screen. One is a composable that logs a single item
 * impression through the analytics instance taken from the composition local. The other is a
 * Context extension that picks a video error message from network availability.
 */
package com.pelmebex.activities.pdp.presentation.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.pelmebex.analytics.ui.localMangoAnalytics
import com.pelmebex.core.network.isNetworkAvailable
import com.pelmebex.product.analytics.logItemImpression
import com.pelmebex.product.domain.model.DetailProductItem

@Composable
fun TrackSuccessProduct(
    productItem: DetailProductItem,
    listId: String,
    index: Int = 0
) {
    val mangoAnalytics = localMangoAnalytics.current
    // Keyed on all three arguments, so the impression is logged once and again only when one of
    // them changes; the list id is sent with a pdp_ prefix.
    LaunchedEffect(productItem, listId, index) {
        mangoAnalytics.logItemImpression(
            index, productItem, "pdp_$listId"
        )
    }
}

fun Context.getVideoErrorMessage(): String {
    return if (!isNetworkAvailable()) {
        "No network available"
    } else {
        "Video not loaded in 8 seconds"
    }
}
