package com.pelmebex.activities.deeplink.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.pelmebex.settings.domain.Brand

/**
 * Mapping object to find out data from the url
 */
data class MangoURLData(
    private val url: String,
    val target: String,
    val country: Country? = null,
    @JsonProperty("brand") val shop: Shop? = null,
    val shopBrandKey: Brand.Id? = null,
    val section: SectionInfo? = null,
    val product: Product? = null,
    val catalogue: CatalogueInfo? = null,
    @JsonProperty("webviewUrl") val webViewUrl: String? = null
)
