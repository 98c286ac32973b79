/*
 * Declares the source of match data: one call returns a MatchMap, the other a MatchTree. Both take
 * the same shop, depth, reaction lists, country and external id, and wrap the outcome in Result so
 * that failures come back as values.
 */
package com.pelmebex.activities.match.domain.tree.repository

import com.pelmebex.activities.match.domain.entity.MatchMap
import com.pelmebex.activities.match.domain.tree.entity.MatchResults
import com.pelmebex.activities.match.domain.tree.entity.MatchTree

interface MatchTreeRepository {
    /**
     * stump defaults to null and firstFetch to true, so callers may leave both out.
     */
    suspend fun fetchMatchMap(
        shopId: String?,
        depth: Int,
        likes : List<String>?,
        dislikes: List<String>?,
        superLikes: List<String>?,
        blocked : List<String>?,
        countryIsoCode: String?,
        externalId: String?,
        stump: MatchResults? = null,
        firstFetch: Boolean = true
    ): Result<MatchMap>
    /**
     * Takes the same inputs as fetchMatchMap but has no firstFetch flag.
     */
    suspend fun fetchMatchTree(
        shopId: String?,
        depth: Int,
        likes : List<String>?,
        dislikes: List<String>?,
        superLikes: List<String>?,
        blocked : List<String>?,
        countryIsoCode: String?,
        externalId: String?,
        stump: MatchResults? = null
    ): Result<MatchTree>
}
