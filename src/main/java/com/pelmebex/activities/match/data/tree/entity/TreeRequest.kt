/*
 * Input for a match-tree fetch: the depth, nullable feedback lists, country, external id, and an
 * optional earlier TreeResult stump that defaults to null.
 */
package com.pelmebex.activities.match.data.tree.entity

import com.pelmebex.activities.match.data.tree.remote.model.TreeResult

data class TreeRequest(
    val depth: Int,
    val likes: List<String>?,
    val dislikes: List<String>?,
    val superLikes: List<String>?,
    val blocked: List<String>?,
    val countryIsoCode: String?,
    val externalId: String?,
    val stump: TreeResult? = null
)
