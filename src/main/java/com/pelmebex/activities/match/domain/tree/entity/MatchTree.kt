/*
 * Wraps the root MatchResults node as one whole tree.
 */
package com.pelmebex.activities.match.domain.tree.entity

data class MatchTree(
    val results: MatchResults
)
