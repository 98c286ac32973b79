@file:JvmName("ExchangesReturnsServiceKt")

package com.pelmebex.activities.client.mypurchases.data.remote

import com.pelmebex.activities.client.mypurchases.data.model.ReturnsMethodsBySellerResponse
import com.pelmebex.activities.client.mypurchases.data.model.ReturnsMethodsResponse
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethod
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodBySeller
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnsMethods
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnsMethodsBySeller

/**
 * Keeps each method's price and resolves its id through toReturnMethod.
 */
fun ReturnsMethodsResponse.toReturnsMethodsBySeller() = ReturnsMethodsBySeller(
    channel = channel,
    maximumReturnDaysOnline = maximumReturnDaysOnline,
    maximumReturnDaysStore = maximumReturnDaysStore,
    seller = seller,
    returnMethods = returnMethods.map { response ->
        ReturnMethodBySeller(
            price = response.price,
            returnMethod = response.returnMethodId.toReturnMethod()
        )
    }
)

fun ReturnsMethodsBySellerResponse.toReturnsMethods() = ReturnsMethods(
    seller = seller,
    maximumReturnDays = maximumReturnDays,
    returnMethods = returnMethods.map { it.toReturnMethod() })

/**
 * The id must equal methodName exactly, including case; unknown ids become UNDEFINED instead of
 * throwing.
 */
private fun String.toReturnMethod() =
    ReturnMethod.values().firstOrNull { method -> method.methodName == this } ?: ReturnMethod.UNDEFINED
