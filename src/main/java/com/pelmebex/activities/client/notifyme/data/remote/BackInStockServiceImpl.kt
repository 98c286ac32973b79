/*
 * Sends a back-in-stock alert over the network. It takes the language tag and country from the
 * settings id. It wraps the chosen size and colour into a request body and posts it through the
 * newsletter subscription API, suspending on await until the call completes.
 */
package com.pelmebex.activities.client.notifyme.data.remote

import com.pelmebex.activities.client.newslettersubscription.data.remote.NewsletterSubscriptionAPI
import com.pelmebex.activities.client.notifyme.domain.BackInStockService
import com.pelmebex.core.network.await
import com.pelmebex.settings.domain.Settings
import javax.inject.Inject

class BackInStockServiceImpl @Inject constructor(
    private val newsletterSubscriptionAPI: NewsletterSubscriptionAPI
) : BackInStockService {

    override suspend fun request(
        id: Settings.Id,
        email: String,
        productId: String,
        colorId: String,
        sizeId: String,
        newsletter: Boolean
    ) {

        val languageCode = id.languageTag
        val countryId = id.countryId

        // The body takes lists of sizes and colors, but each call here sends a one-element list of
        // each.
        val backInStockRequest = BackInStockRequest(
            email = email,
            countryId = countryId,
            productId = productId,
            sizes = listOf(sizeId),
            colors = listOf(colorId),
            newsletter = newsletter
        )

        newsletterSubscriptionAPI.backInStock(
            language = languageCode,
            request = backInStockRequest
        ).await()
    }

}
