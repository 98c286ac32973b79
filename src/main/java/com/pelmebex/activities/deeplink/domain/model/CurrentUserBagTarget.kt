/*
 * Deep-link target for the current user's bag, carrying only the URL.
 */
package com.pelmebex.activities.deeplink.domain.model

class CurrentUserBagTarget(
    url: String
) : DeepLinkTarget(url)
