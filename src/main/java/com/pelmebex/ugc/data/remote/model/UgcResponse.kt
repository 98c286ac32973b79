/*
 * One response holding a results list plus a nullable next string.
 */
package com.pelmebex.ugc.data.remote.model

data class UgcResponse(
    val next: String?,
    val results: List<ResultsResponse>
)
