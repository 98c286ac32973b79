/*
 * Pairs a recommendation type string with the recommended products' basic ids.
 */
package com.pelmebex.activities.recommendations.domain.model

import com.pelmebex.product.domain.model.BasicId

data class Recommendations(
    val recommendationsType: String,
    val items: List<BasicId>
)
