/*
 * The y and x coordinates of a product hotspot in the UGC response.
 */
package com.pelmebex.ugc.data.remote.model

data class Hotspot(
    val y: Double,
    val x: Double
)
