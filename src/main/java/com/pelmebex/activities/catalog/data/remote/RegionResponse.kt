/*
 * Holds the single region string returned by RegionApi.getRegion.
 */
package com.pelmebex.activities.catalog.data.remote

data class RegionResponse(
    val region: String
)
