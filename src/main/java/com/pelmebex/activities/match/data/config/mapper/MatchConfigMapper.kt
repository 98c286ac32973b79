/*
 * Maps the parsed remote config onto the domain MatchConfig.
 */
package com.pelmebex.activities.match.data.config.mapper

import com.pelmebex.activities.match.data.config.model.FirebaseMatchConfig
import com.pelmebex.activities.match.domain.config.entity.MatchConfig

fun FirebaseMatchConfig.toDomain(): MatchConfig {
    // The arguments are positional, so their order must match MatchConfig's constructor.
    return MatchConfig(minSteps, treeDeep, treePrefetch, plpNumProducts)
}
