/*
 * Holds one color's looks keyed by string; DetailResponse maps colors to these.
 */
package com.pelmebex.product.data.remote.model

data class ColorResponse(
    val looks: Map<String, LookResponse>
)
