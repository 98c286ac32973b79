package com.pelmebex.activities.client.newslettersubscription.domain

/**
 * Each constant carries a fixed string value separate from its Kotlin name.
 */
enum class NewsletterSubscriptionOrigin(val value: String) {

    /** Origin for the "newsletter" customer acquisition banner. */
    CUSTOMER_ACQUISITION_BANNER("MODAL"),

    /** Origin for the "notify me" screen. */
    NOTIFY_ME("AVISAME")
}
