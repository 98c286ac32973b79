/*
 * Bundles the values shown for a collect-in-store purchase detail, with price and address held as
 * plain strings.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.shoplocator.domain.model.ShopInfo
import kotlinx.datetime.LocalDate

/**
 * image and shopInfo are nullable, so every consumer must handle their absence.
 */
data class CollectInStoreData(
    val orderId: String,
    val totalPrice: String,
    val creationDate: LocalDate,
    val address: String,
    val image: String?,
    val shopInfo: ShopInfo?,
    val myPurchasesAnalytics: MyPurchasesAnalytics
)
