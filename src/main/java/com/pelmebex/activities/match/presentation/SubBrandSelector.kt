/*
 * Serializable route key that opens the sub-brand selector screen.
 */
package com.pelmebex.activities.match.presentation

import kotlinx.serialization.Serializable

@Serializable
data object SubBrandSelector
