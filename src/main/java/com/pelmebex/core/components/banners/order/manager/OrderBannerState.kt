/*
 * Holds everything one order banner needs: title and subtitle with their colors, the icon and its
 * color, and flags for alert, multi-order, valid purchase and changed state.
 */
package com.pelmebex.core.components.banners.order.manager

data class OrderBannerState(
    val title: String,
    val titleColor: OrderBannerColor,
    val subtitle: String,
    val subtitleColor: OrderBannerColor,
    val userName: String?,
    val alert: Boolean,
    val isMultiOrder: Boolean,
    val icon: OrderBannerIcon,
    val iconColor: OrderBannerColor,
    val validPurchase: Boolean,
    val floatingVisibility: FloatingVisibility,
    val hasChanged: Boolean = false,
)
