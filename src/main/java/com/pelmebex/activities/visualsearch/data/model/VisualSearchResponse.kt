/*
 * Describes a search response whose concrete class Jackson picks from the "method" property:
 * "uploadsearch" yields UploadImageSearch and "discoversearch" yields DiscoverSearchResult.
 */
package com.pelmebex.activities.visualsearch.data.model

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "method"
)
@JsonSubTypes(
    value = [JsonSubTypes.Type(value = UploadImageSearch::class, name = "uploadsearch"), JsonSubTypes.Type(
        value = DiscoverSearchResult::class,
        name = "discoversearch"
    )]
)
interface VisualSearchResponse {
    val status: String
    val error: List<String>
    val method: String
    val page: Int
    val limit: Int
    val total: Int
    val reqid: String
    val items: List<MatchedResult>

    /**
     * True only when status is exactly "OK"; any other value, including a different letter case,
     * counts as a failure.
     */
    val isSuccess: Boolean
        get() = "OK" == status
}
