/*
 * Migration with target version 3 that schedules the purchase conditions update job.
 */
package com.pelmebex.activities.core.migrations.old

import com.pelmebex.activities.core.migrations.AppMigration
import com.pelmebex.activities.domain.jobs.Jobs

/**
 * 3 - Command object to launch the purchase conditions update process
 */
class MigratePurchaseConditions : AppMigration(3) {

    /**
     * Always reports 0, whereas the other legacy migrations read the number from shared
     * preferences.
     */
    override fun readActualVersionNumber(): Int {
        return 0
    }

    override fun executeMigration() {
        forceUpdatePurchaseConditions()
    }

    private fun forceUpdatePurchaseConditions() {
        Jobs.startPurchaseConditionsUpdateTask(0)
    }


}
