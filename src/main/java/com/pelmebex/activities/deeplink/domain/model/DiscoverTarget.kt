/*
 * A discover destination that passes brandKey to ShopChangingDestination and refuses post types
 * outside enabledPosts.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.discover.data.enabledPosts
import com.pelmebex.settings.domain.Brand

class DiscoverTarget(
    brandKey: Brand.Id? = null,
    val id: String? = null,
    val type: String? = null,
    val articleUrl: String? = null,
) : ShopChangingDestination(brandKey) {

    init {
        if (type != null) {
            // Throws IllegalArgumentException for an unlisted type; a null type skips the check.
            require(type in enabledPosts)
        }
    }
}
