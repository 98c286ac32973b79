package com.pelmebex.activities.deeplink.data.remote.model

/**
 * Data class representing the result of a page info URL request.
 *
 * @property legacyId Optional. The legacy identifier associated with the content page. This may be null.
 * @property id Optional. The unique identifier of the content page. This may be null.
 * @property url Optional. The URL of the content page. This may be null.
 * @property legacyUrl Optional. The legacy URL of the content page. This may be null.
 * @property brand Optional. The brand associated with the content page. This may be null.
 * @property pageType Optional. The type of the content page. This may be null.
 * @property isLegacy Optional. Indicates whether the legacy URL was used to find the content page.
 */
data class PageInfoUrlResponse(
    val legacyId: String? = null,
    val id: String? = null,
    val url: String? = null,
    val legacyUrl: String? = null,
    val brand: String? = null,
    val pageType: String? = null,
    val isLegacy: String? = null
)
