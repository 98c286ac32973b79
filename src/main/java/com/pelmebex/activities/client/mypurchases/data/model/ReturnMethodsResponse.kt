/*
 * Groups return method entries with separate online and store day limits.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class ReturnMethodsResponse(
    val maximumReturnDaysOnline: Int,
    val maximumReturnDaysStore: Int,
    val returnMethods: List<ReturnMethodResponse>
)
