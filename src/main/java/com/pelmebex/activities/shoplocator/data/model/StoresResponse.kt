/*
 * Top-level wrapper for a response's list of StoreResponse entries.
 */
package com.pelmebex.activities.shoplocator.data.model

data class StoresResponse(
    val stores: List<StoreResponse>
)
