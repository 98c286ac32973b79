/*
 * Serializable singleton key for the nested graph's start destination, which renders
 * ProductDetailRoute.
 */
package com.pelmebex.activities.pdp.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data object PdpRoute
