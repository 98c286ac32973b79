/*
 * Serializable pair of garment and color IDs that identifies one product to show.
 */
package com.pelmebex.activities.presentation.webviews.bridge

import kotlinx.serialization.Serializable

@Serializable
data class DetailItem(val garmentId: String, val colorId: String)
