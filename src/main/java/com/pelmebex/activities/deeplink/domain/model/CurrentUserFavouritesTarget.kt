/*
 * Deep-link target for the current user's favourites, carrying only the URL.
 */
package com.pelmebex.activities.deeplink.domain.model

class CurrentUserFavouritesTarget(
    url: String
) : DeepLinkTarget(url)
