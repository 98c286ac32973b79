/*
 * Holds four integer tuning values for the match flow, unvalidated.
 */
package com.pelmebex.activities.match.domain.config.entity

data class MatchConfig(
    val minSteps: Int,
    val treeDeep: Int,
    val treePrefetch: Int,
    val plpNumProducts: Int
) {
}
