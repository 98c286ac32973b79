/*
 * A public entry point over the internal builders, turning top-level or sub-level analytics into
 * migration byte arrays.
 */
package com.pelmebex.activities.data.local.entity

class BrandAnalyticMigrator {
    fun migrateTopAnalytic(
        retroId: String,
        analyticTag: String,
        gatherer: BrandAnalytic.() -> Unit
    ): ByteArray = createTopAnalyticMigrationByteArray(retroId, analyticTag, gatherer)

    /**
     * The gatherer defaults to a no-op, so a sub-level analytic can be encoded exactly as created.
     */
    fun migrateBrandAnalytic(
        topLevelAnalytic: BrandAnalytic,
        retroId: String,
        analyticTag: String,
        gatherer: BrandAnalytic.() -> Unit = {}
    ): ByteArray = createSubLevelAnalyticMigrationByteArray(
        topLevelAnalytic, retroId, analyticTag, gatherer
    )
}
