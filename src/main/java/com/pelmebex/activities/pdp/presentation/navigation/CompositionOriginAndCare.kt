/*
 * Serializable singleton key identifying one type-safe navigation destination.
 */
package com.pelmebex.activities.pdp.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data object CompositionOriginAndCare
