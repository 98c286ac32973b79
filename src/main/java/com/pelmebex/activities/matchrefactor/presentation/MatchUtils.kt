/*
 * Reads a match tree kept as a flat map: each key is (previous id, selected id, selection) and
 * each value is the id of the next product.
 */
package com.pelmebex.activities.matchrefactor.presentation

import com.pelmebex.activities.match.data.tree.entity.ProductSelection
import com.pelmebex.activities.match.domain.tree.entity.MatchResults

/** (previous product id, selected product id, selection) key of the match tree's edges. */
typealias TriplePreviousSelectedTree = Triple<String?, String?, ProductSelection>

/**
 * Recurses down both the LIKE and DISLIKE edges, each time moving the selected id into the
 * previous slot; a missing key or a null value ends that branch with null.
 */
fun getStump(
    previousProductId: String?,
    selectedProductId: String?,
    totalProducts: Map<out TriplePreviousSelectedTree, String?>
): MatchResults {
    return MatchResults(
        model = selectedProductId.orEmpty(),
        likeResult = totalProducts[Triple(previousProductId, selectedProductId, ProductSelection.LIKE)]?.let { productID ->
            getStump(
                selectedProductId, productID, totalProducts
            )
        },
        dislikeResult = totalProducts[Triple(
            previousProductId,
            selectedProductId,
            ProductSelection.DISLIKE
        )]?.let { productID ->
            getStump(
                selectedProductId, productID, totalProducts
            )
        }
    )
}

/**
 * Follows LIKE edges only and adds one per edge; for example, (null,A,LIKE)→B and (A,B,LIKE)→C,
 * with no (B,C,LIKE) key, gives 2.
 */
fun getDepth(
    previousProductId: String?,
    selectedProductId: String?,
    totalProducts: Map<out TriplePreviousSelectedTree, String?>
): Int {
    val productId = totalProducts[Triple(
        previousProductId, selectedProductId, ProductSelection.LIKE
    )]

    return if (productId != null) getDepth(
        selectedProductId,
        productId,
        totalProducts
    ) + 1
    else 0
}
