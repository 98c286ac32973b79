/*
 * Builds a recursive results tree from a flat map of transitions keyed by previous product,
 * current product and choice, and measures the length of the path that follows only likes.
 */
package com.pelmebex.activities.match.presentation

import com.pelmebex.activities.match.data.tree.entity.ProductSelection
import com.pelmebex.activities.match.domain.tree.entity.MatchResults

// Builds the result tree by following LIKE (left) and DISLIKE (right) transitions from the selected product
internal fun getStump(
    previousProductId: String?,
    selectedProductId: String?,
    totalProducts: Map<out Triple<String?, String?, ProductSelection>, String?>,
): MatchResults {
    // The key includes the previous product, so the same product reached from different parents
    // can lead to different next products.
    val leftId: String? = totalProducts[Triple(previousProductId, selectedProductId, ProductSelection.LIKE)]
    val leftStump = leftId?.let { getStump(
        previousProductId = selectedProductId,
        selectedProductId = leftId,
        totalProducts = totalProducts,
    ) }

    val rightId: String? = totalProducts[Triple(previousProductId, selectedProductId, ProductSelection.DISLIKE)]
    val rightStump = rightId?.let { getStump(
        previousProductId = selectedProductId,
        selectedProductId = rightId,
        totalProducts = totalProducts,
    ) }

    // A null selected id becomes an empty model string instead of failing.
    return MatchResults(
        model = selectedProductId ?: "",
        likeResult = leftStump,
        dislikeResult = rightStump,
    )
}

// Counts the consecutive LIKE transitions starting from the selected product
internal fun getDepth(
    previousProductId: String?,
    selectedProductId: String?,
    totalProducts: Map<out Triple<String?, String?, ProductSelection>, String?>,
): Int {
    val leftId: String? = totalProducts[Triple(previousProductId, selectedProductId, ProductSelection.LIKE)]
    // Example: with (null,A,LIKE) mapped to B, (A,B,LIKE) mapped to C and no key (B,C,LIKE), the
    // result is 1 + 1 + 0 = 2.
    return leftId?.let {
        1 + getDepth(selectedProductId, leftId, totalProducts)
    } ?: 0
}
