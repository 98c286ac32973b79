/*
 * Retrofit endpoints under the ws-newsletter path for newsletter subscription and back-in-stock
 * alerts; both post a request body and expect no content back. Only backInStock sends the
 * Accept-Language header and carries the CloudtestHeader marker.
 */
package com.pelmebex.activities.client.newslettersubscription.data.remote

import com.pelmebex.activities.client.notifyme.data.remote.BackInStockRequest
import com.pelmebex.activities.data.remote.CloudtestHeader
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface NewsletterSubscriptionAPI {

    @Headers("X-Akamai-Protect: true")
    @POST("$BASE_URL/subscription")
    fun subscription(
        @Body request: SubscriptionRequest
    ): Call<Unit>

    @Headers("X-Akamai-Protect: true")
    @CloudtestHeader
    @POST("$BASE_URL/v1/back-in-stock")
    fun backInStock(
        @Header("Accept-Language") language: String,
        @Body request: BackInStockRequest
    ): Call<Unit>

    companion object {
        // A relative path prefix, resolved against the Retrofit base URL.
        private const val BASE_URL = "ws-newsletter"
    }
}
