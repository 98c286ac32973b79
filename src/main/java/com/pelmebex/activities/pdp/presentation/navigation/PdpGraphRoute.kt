/*
 * Serializable singleton key naming the nested graph that holds the product screens.
 */
package com.pelmebex.activities.pdp.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data object PdpGraphRoute
