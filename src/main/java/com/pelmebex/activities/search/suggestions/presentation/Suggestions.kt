/*
 * Holds the brand and search query that make up the serializable suggestions navigation route.
 */
package com.pelmebex.activities.search.suggestions.presentation

import kotlinx.serialization.Serializable

@Serializable
data class Suggestions(val brand: String, val query: String)
