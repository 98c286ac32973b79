/*
 * Deep-link authorities that OrderBannerManager picks between for click targets.
 */
@file:JvmName("OrderBannerManagerKt")

package com.pelmebex.core.components.banners.order.manager

internal const val AUTHORITY_MY_PURCHASES = "mypurchases"

internal const val AUTHORITY_PURCHASE_DETAIL = "purchasedetail"
