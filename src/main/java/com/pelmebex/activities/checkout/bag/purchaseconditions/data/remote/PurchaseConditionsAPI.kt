/*
 * Retrofit endpoint that posts a country code and returns that country's purchase conditions.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.data.remote

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PurchaseConditionsAPI {
    @POST("/getPurchaseConditions/")
    fun getPurchaseConditionsByCountry(
        @Body request: PurchaseConditionsRequest
    ): Call<PurchaseConditionsItemResponse>
}
