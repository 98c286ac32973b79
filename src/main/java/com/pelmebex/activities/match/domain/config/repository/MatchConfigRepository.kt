/*
 * Supplies the MatchConfig synchronously through one non-suspending get call.
 */
package com.pelmebex.activities.match.domain.config.repository

import com.pelmebex.activities.match.domain.config.entity.MatchConfig

interface MatchConfigRepository {
    fun get(): MatchConfig
}
