/*
 * Serializable start destination for the match screen, with subBrandId defaulting to null.
 */
package com.pelmebex.activities.match.presentation

import kotlinx.serialization.Serializable

@Serializable
data class Match(val subBrandId: String? = null)
