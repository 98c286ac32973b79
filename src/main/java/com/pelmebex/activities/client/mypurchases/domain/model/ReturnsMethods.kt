/*
 * A seller's return period and the return methods it offers.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class ReturnsMethods(
    val sellerName: String,
    val returnPeriod: Int,
    val returnMethods: List<ReturnMethod>
)
