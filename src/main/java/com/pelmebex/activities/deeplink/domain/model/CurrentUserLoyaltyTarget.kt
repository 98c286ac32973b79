/*
 * Deep-link target for the current user's loyalty, carrying only the URL.
 */
package com.pelmebex.activities.deeplink.domain.model

class CurrentUserLoyaltyTarget(
    url: String
) : DeepLinkTarget(url)
