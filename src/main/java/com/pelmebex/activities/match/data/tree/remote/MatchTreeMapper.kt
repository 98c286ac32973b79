/*
 * Turns a TreeResponse either into a MatchTree that keeps the binary like/dislike shape or into a
 * flat MatchMap. The flat form walks the tree depth-first, records which model follows each
 * choice, and then drops dead-end entries.
 */
package com.pelmebex.activities.match.data.tree.remote

import com.pelmebex.activities.match.data.tree.entity.ProductSelection
import com.pelmebex.activities.match.data.tree.remote.model.TreeResponse
import com.pelmebex.activities.match.data.tree.remote.model.TreeResult
import com.pelmebex.activities.match.domain.entity.MatchMap
import com.pelmebex.activities.match.domain.tree.entity.MatchResults
import com.pelmebex.activities.match.domain.tree.entity.MatchTree

fun TreeResponse.toMatchTree() = MatchTree(
    results = results.toMatchResults()
)

private fun TreeResult.toMatchResults(): MatchResults =
    MatchResults(
        model = modelColor,
        likeResult = like?.toMatchResults(),
        dislikeResult = dislike?.toMatchResults()
    )

fun TreeResponse.toMatchMap(firstLoad: Boolean = true) = MatchMap(
    firstProduct = results.modelColor,
    // Keys without a shown model and entries without a next model lead nowhere, so they are left out.
    products = toHashMap(firstLoad).entries.mapNotNull { (key, next) ->
        key.second?.let { shown -> next?.let { Triple(key.first, shown, key.third) to it } }
    }.toMap(HashMap())
)

/**
 * Keys are (previous model, shown model, choice) and values are the model shown next. A later
 * write to an equal key replaces the earlier one.
 */
fun TreeResponse.toHashMap(firstLoad: Boolean = true): HashMap<Triple<String?, String?, ProductSelection>, String?> {
    val hashMap = HashMap<Triple<String?, String?, ProductSelection>, String?>()
    // First two entries
    if (firstLoad) {
        hashMap[Triple(null, results.modelColor, ProductSelection.LIKE)] =
            results.like?.modelColor
        hashMap[Triple(null, results.modelColor, ProductSelection.DISLIKE)] =
            results.dislike?.modelColor
    }
    results.toMapProduct(hashMap = hashMap)
    return hashMap
}

/**
 * Example: root A with like B and dislike D stores (A,B,LIKE) -> B's like, (A,D,DISLIKE) -> D's
 * dislike and so on, then repeats for B and D. A leaf's children give a null shown model, which
 * toMatchMap filters out.
 */
private fun TreeResult.toMapProduct(
    hashMap: HashMap<Triple<String?, String?, ProductSelection>, String?>
) {
    hashMap[Triple(modelColor, like?.modelColor, ProductSelection.LIKE)] =
        like?.like?.modelColor
    hashMap[Triple(modelColor, like?.modelColor, ProductSelection.DISLIKE)] =
        like?.dislike?.modelColor
    hashMap[Triple(modelColor, dislike?.modelColor, ProductSelection.LIKE)] =
        dislike?.like?.modelColor
    hashMap[Triple(modelColor, dislike?.modelColor, ProductSelection.DISLIKE)] =
        dislike?.dislike?.modelColor

    like?.toMapProduct(hashMap)
    dislike?.toMapProduct(hashMap)
}
