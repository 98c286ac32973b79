/*
 * Installment payment settings made serializable with kotlinx.serialization, where only minCLTV
 * may be null.
 */
package com.pelmebex.activities.shoppingbag.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class InstallmentPayment(
    val countryId: String,
    val currency: String,
    val iso31662: String,
    val minCLTV: Double?,
    val numOfPeriods: Int,
    val shopMinAmount: Double,
)
