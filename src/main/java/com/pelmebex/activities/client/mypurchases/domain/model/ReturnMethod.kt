/*
 * Pairs one return method name with the price charged for that method.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class ReturnMethod(
    val name: ReturnMethodName,
    val price: ReturnMethodPrice
)
