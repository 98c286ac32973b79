/*
 * Maps color keys to their data, and the map defaults to empty.
 */
package com.pelmebex.product.data.remote.model

data class DetailResponse(
    val colors: Map<String, ColorResponse> = emptyMap()
)
