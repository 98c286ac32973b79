/*
 * Serializable route argument for the results screen, with item keys joined in one string.
 */
package com.pelmebex.activities.match.presentation.results

import kotlinx.serialization.Serializable

@Serializable
internal data class MatchResults(
    val analyticsId: String,
    val ids: String
)
