/*
 * Helpers over a binary tree of nullable MatchResults nodes with like and dislike branches: search
 * by model, like-path length and pruning.
 */
package com.pelmebex.activities.match.presentation

import com.pelmebex.activities.match.domain.tree.entity.MatchResults

/**
 * Pre-order search: this node, then the whole like subtree, then the dislike subtree; null if no
 * node matches.
 */
fun MatchResults?.fromModelId(model: String): MatchResults? = when {
    this == null -> null
    this.model == model -> this
    else -> likeResult.fromModelId(model) ?: dislikeResult.fromModelId(model)
}

fun MatchResults?.depth(): Int = if (this != null) 1 + likeResult.depth() else 0

fun MatchResults?.clearRepeated(
    likes: List<String>,
    superLikes: List<String>,
    dislikes: List<String>,
    blocked: List<String> = emptyList()
): MatchResults? = when {
    this == null -> null

    // A listed node is replaced by one pruned branch and its other branch is dropped; dislikes are
    // checked first, so a model in both lists follows dislikeResult.
    dislikes.contains(model) -> dislikeResult.clearRepeated(likes, superLikes, dislikes, blocked)

    likes.contains(model) || superLikes.contains(model) || blocked.contains(model) ->
        likeResult.clearRepeated(likes, superLikes, dislikes, blocked)

    else -> MatchResults(
        model = model,
        likeResult = likeResult.clearRepeated(likes, superLikes, dislikes, blocked),
        dislikeResult = dislikeResult.clearRepeated(likes, superLikes, dislikes, blocked))
}
