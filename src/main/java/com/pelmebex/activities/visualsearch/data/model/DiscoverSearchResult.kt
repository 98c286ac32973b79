/*
 * Discover-search response whose matches arrive grouped per detected object; total and items are
 * derived lazily from those groups.
 */
package com.pelmebex.activities.visualsearch.data.model

import com.fasterxml.jackson.annotation.JsonProperty

class DiscoverSearchResult(
    override val status: String = "",
    override val method: String = "",
    override val error: List<String> = emptyList(),
    override val page: Int = 0,
    @JsonProperty("result_limit") override val limit: Int = 0,
    val objects: List<ObjectItem> = emptyList(),
    override val reqid: String = ""
) : VisualSearchResponse {

    override val total: Int by lazy { objects.sumOf { it.total } }
    /**
     * Flattens all groups, stamps each match with its group's type, and sorts by score descending:
     * groups [0.9, 0.5] and [0.7] give 0.9, 0.7, 0.5.
     */
    override val items: List<MatchedResult> by lazy {
        mutableListOf<MatchedResult>().apply {
            objects.forEach {
                addAll(it.result.onEach { matchedResult -> matchedResult.type = it.type })
            }
        }.sortedByDescending { it.score }
    }
}
