/*
 * Raw benefit data as received, with status and type kept as strings that toBenefit later converts
 * to enums.
 */
package com.pelmebex.activities.client.loyalty.styleclub.data.model

data class BenefitResponse(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val status: String,
    val type: String,
    val remainingDays: Int? = null,
    val upcomingMonth: Int? = null,
    val howToEnroll: String,
    val draw: DrawResponse? = null,
    val privateSale: PrivateSaleResponse? = null,
)
