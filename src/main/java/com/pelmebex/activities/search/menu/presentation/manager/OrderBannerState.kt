/*
 * Immutable snapshot of what an order banner displays: status texts and colours, icon, user name,
 * alert and multi-order flags, visibility.
 */
package com.pelmebex.activities.search.menu.presentation.manager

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
    val floatingVisibility: FloatingVisibility
)
