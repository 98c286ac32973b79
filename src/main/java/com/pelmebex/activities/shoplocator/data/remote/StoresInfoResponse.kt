/*
 * Wraps the list of stores returned by both store-finder endpoints.
 */
package com.pelmebex.activities.shoplocator.data.remote

class StoresInfoResponse(
    val stores: List<StoreInfoResponse>
)
