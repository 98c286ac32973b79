package com.pelmebex.activities.client.subscriptions.data.remote

import com.pelmebex.activities.client.subscriptions.data.model.NewsletterConfigurationRequest
import com.pelmebex.activities.client.subscriptions.data.model.NewsletterConfigurationResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's path; that base URL
 * must end in "/". Methods return a Call rather than suspending, so callers must execute or
 * enqueue it.
 */
interface NewsletterAPI {

    /**
     * Get the newsletter configuration
     * @param userCountryIso The user country ISO
     * @param channelId The channel ID
     * @return The newsletter configuration
     */
    @GET("ws/0/customer-orchestrator/v1/newsletter/configuration")
    fun getSubscriptionsConf(
        @Query("countryIso") userCountryIso: String,
        @Query("channelId") channelId: String = "shop"
    ): Call<NewsletterConfigurationResponse>

    /**
     * Save the newsletter configuration
     * @param customerId The customer ID
     * @param request The newsletter configuration request with the channels and lines
     */
    @PUT("ws/0/customer-orchestrator/v1/newsletter/{customerId}/preferences")
    fun saveSubscriptionsConf(
        @Path("customerId") customerId: String,
        @Body request: NewsletterConfigurationRequest
    ): Call<Unit>

}
