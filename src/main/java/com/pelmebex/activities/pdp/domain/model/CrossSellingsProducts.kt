/*
 * Groups the three kinds of cross-selling references for one product.
 */
package com.pelmebex.activities.pdp.domain.model

import com.pelmebex.product.domain.model.BasicId

data class CrossSellingsProducts(
    val similarProducts: List<BasicId>,
    val completeLookProducts: List<BasicId>,
    val recommendationProducts: List<BasicId>,
)
