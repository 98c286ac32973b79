/*
 * Holds a minimum and a maximum time as two Int values.
 */
package com.pelmebex.settings.data.remote

data class WarehouseInfoResponse(
    val minimumTime: Int,
    val maximumTime: Int,
)
