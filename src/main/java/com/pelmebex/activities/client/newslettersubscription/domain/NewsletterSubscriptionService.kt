/*
 * Contract the use case calls to send a subscription; it returns Unit, so failures surface only as
 * exceptions.
 */
package com.pelmebex.activities.client.newslettersubscription.domain

interface NewsletterSubscriptionService {

    suspend fun subscribe(
        email: String,
        countryId: String,
        languageIsoCode: String,
        shopId: String,
        origin: NewsletterSubscriptionOrigin,
        campaignId: String?
    )
}
