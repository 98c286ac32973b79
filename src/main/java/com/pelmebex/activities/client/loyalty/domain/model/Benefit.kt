/*
 * Holds one benefit's display data, keeping appType as a raw string that valid() checks against
 * AppType.
 */
package com.pelmebex.activities.client.loyalty.domain.model

import com.pelmebex.activities.client.loyalty.domain.LoyaltyCardInfo

/**
 * Only title, imageURL, description, buttonMessage and appType are required; the rest default to
 * null.
 */
data class Benefit(
        val partnerType: String? = null,
        val title: String,
        val imageURL: String,
        val logoURL: String? = null,
        val description: String,
        val buttonMessage: String,
        val likes: Int? = null,
        val deepLinks: String? = null,
        val analyticsId: String? = null,
        val appType: String,
        val benefitId: Int? = null
): LoyaltyCardInfo
