/*
 * Lists the return method names for one seller, with its maximum number of return days.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class ReturnsMethodsBySellerResponse(
    val seller: String,
    val maximumReturnDays: Int,
    val returnMethods: List<String>,
)
