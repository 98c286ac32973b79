/*
 * Upload-search response: a flat match list plus the product types detected.
 */
package com.pelmebex.activities.visualsearch.data.model

import com.fasterxml.jackson.annotation.JsonProperty

class UploadImageSearch(
    override val status: String = "",
    override val method: String = "",
    override val error: List<String> = emptyList(),
    override val page: Int = 0,
    override val limit: Int = 0,
    override val total: Int = 0,
    val result: List<MatchedResult> = emptyList(),
    override val reqid: String = "",
    @JsonProperty("product_types") val productTypes: List<ProductType> = emptyList()
) : VisualSearchResponse {

    /**
     * Recomputed on each read: tags every match with the first product type, or "unknown" when
     * there is none, and returns the same list mutated in place.
     */
    override val items: List<MatchedResult>
            get() {
        val type = productTypes.firstOrNull()?.type?:"unknown"
        return result.onEach { it.type = type }
    }
}
