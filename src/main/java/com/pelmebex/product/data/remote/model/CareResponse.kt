/*
 * Holds the care flag that the tags mapper combines with its setting.
 */
package com.pelmebex.product.data.remote.model

data class CareResponse(
    val releasesMicrofibers: Boolean
)
