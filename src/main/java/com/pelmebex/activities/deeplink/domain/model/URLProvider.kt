package com.pelmebex.activities.deeplink.domain.model

/**
 * Interface representing a provider for a URL within a deep link.
 *
 * This interface is used by DeepLinkTarget implementations that need to provide a URL
 * for the deep link target.
 */
interface URLProvider {
    /**
     * It is non-nullable, so every implementer must supply a URL string.
     */
    val url: String
}
