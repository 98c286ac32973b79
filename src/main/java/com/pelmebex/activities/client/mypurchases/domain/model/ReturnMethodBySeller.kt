/*
 * Pairs a return method with its price, stored as a Double.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class ReturnMethodBySeller(
    val price: Double,
    val returnMethod: ReturnMethod
)
