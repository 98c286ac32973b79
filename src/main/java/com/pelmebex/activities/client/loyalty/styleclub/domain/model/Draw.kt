/*
 * Draw-specific detail for a benefit, holding only a legal link.
 */
package com.pelmebex.activities.client.loyalty.styleclub.domain.model

data class Draw(
    val legalUrl: String
)
