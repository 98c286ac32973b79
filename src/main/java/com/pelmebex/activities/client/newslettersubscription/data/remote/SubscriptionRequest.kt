/*
 * Body of the subscription call; only the acquisition campaign may be null.
 */
package com.pelmebex.activities.client.newslettersubscription.data.remote

data class SubscriptionRequest(
    val email: String,
    val countryId: String,
    val languageIso: String,
    val subscriptionOrigin: String,
    val customerAcquisitionCampaign: String?,
    val navigation: Navigation
)
