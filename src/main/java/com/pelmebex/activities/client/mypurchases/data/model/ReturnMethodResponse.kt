/*
 * Pairs a return method identifier with its price, stored as a Double.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class ReturnMethodResponse(
    val price: Double,
    val returnMethodId: String
)
