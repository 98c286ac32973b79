/*
 * Filter group in search responses, holding its type and shop lines.
 */
package com.pelmebex.activities.search.results.data.remote.model

data class SearchFilterResponse(
    val type: String,
    val otherLines: List<OtherLine>
)
