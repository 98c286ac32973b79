/*
 * A binary tree node holding a model string and optional like/dislike children.
 */
package com.pelmebex.activities.match.domain.tree.entity

data class MatchResults(
    val model: String,
    val likeResult: MatchResults? = null,
    val dislikeResult: MatchResults? = null
)
