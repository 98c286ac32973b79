/*
 * Fieldless serializable singleton, so every reference is the same equal object.
 */
package com.pelmebex.activities.match.presentation

import kotlinx.serialization.Serializable

@Serializable
data object MatchGraph
