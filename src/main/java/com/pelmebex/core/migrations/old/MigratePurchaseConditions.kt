/*
 * Targets version 3 but does no work, and always reports 0 as the current version.
 */
package com.pelmebex.core.migrations.old

import com.pelmebex.core.migrations.AppMigration

class MigratePurchaseConditions : AppMigration(
    targetVersion = 3
) {
    override fun executeMigration() {
    }

    override fun readActualVersionNumber(): Int = 0
}
