/*
 * Describes the return methods for a seller and channel, with separate maximum return days for
 * online and for store returns.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class ReturnsMethodsResponse(
    val channel: String,
    val maximumReturnDaysOnline: Int,
    val maximumReturnDaysStore: Int,
    val returnMethods: List<ReturnMethodResponse>,
    val seller: String
)
