/*
 * Holds a product's recyclability details as two nullable strings.
 */
package com.pelmebex.activities.detail.data.remote.model

data class RecyclabilityResponse(
    val recyclable: String?,
    val recyclableMaterials: String?
)
