/*
 * Recursively converts a domain MatchResults into the network TreeResult, so a null receiver or a
 * null branch becomes null.
 */
package com.pelmebex.activities.match.data.tree.remote

import com.pelmebex.activities.match.data.tree.remote.model.TreeResult
import com.pelmebex.activities.match.domain.tree.entity.MatchResults

fun MatchResults?.toTreeResult(): TreeResult? =
    this?.let {
        TreeResult(
            modelColor = model,
            like = likeResult.toTreeResult(),
            dislike = dislikeResult.toTreeResult()
        )
    }
