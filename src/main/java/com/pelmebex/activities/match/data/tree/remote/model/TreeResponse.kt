/*
 * Top-level response body whose results node is the root of the tree.
 */
package com.pelmebex.activities.match.data.tree.remote.model

data class TreeResponse(
    val results: TreeResult
)
