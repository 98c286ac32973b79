/*
 * Fetches one country's purchase conditions and returns either the parsed response or an error
 * holding a status code and a message.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.data.remote

import com.pelmebex.activities.domain.usecase.Either

interface PurchaseConditionsService {
    fun getPurchaseConditions(mangoCountryCode: String): Either<ServiceError, PurchaseConditionsItemResponse>

    data class ServiceError(val code: Int, val message: String = "<unknown>")
}
