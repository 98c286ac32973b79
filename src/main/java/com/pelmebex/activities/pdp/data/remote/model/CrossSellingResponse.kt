/*
 * Holds one cross-selling reference as the remote endpoints return it.
 */
package com.pelmebex.activities.pdp.data.remote.model

data class CrossSellingResponse(
    val productId: String,
    val colorId: String,
    val lookId: String,
)
