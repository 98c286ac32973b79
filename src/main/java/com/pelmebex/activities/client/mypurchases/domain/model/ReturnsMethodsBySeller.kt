/*
 * Per-seller return limits in days, kept separately for online and store returns, with priced
 * methods.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class ReturnsMethodsBySeller(
    val channel: String,
    val maximumReturnDaysOnline: Int,
    val maximumReturnDaysStore: Int,
    val seller: String,
    val returnsMethods: List<ReturnMethodBySeller>
)
