package com.pelmebex.core.client.preferences.datastore

import kotlinx.serialization.Serializable

/**
 * Commercial data
 */
@Serializable
data class CommercialInfo (
    val lifeCycleStatus: String? = null,
    val lastPurchaseDate: String? = null,
    val lastPurchaseVioleta: String? = null,
    val valPlusSize: String? = null,
    val firstPurchaseDate: String? = null,
    val lastMailOpenDate: String? = null,
    val lastMonthRfm: String? = null,
    val lastSeasonTop: Int? = null,
    val purchasingPostalCode: String? = null,
    val lastStorePurchaseDate: String? = null,
    val lastOnlinePurchaseDate: String? = null,
    val customerRfmSegment: String? = null,
    val cltv: String? = null
)
