/*
 * Serializable holder for stored suggestion strings, empty by default.
 */
package com.pelmebex.activities.search.base.data.local.model

import kotlinx.serialization.Serializable

@Serializable
data class SuggestionList(
    val list: List<String> = emptyList(),
)
