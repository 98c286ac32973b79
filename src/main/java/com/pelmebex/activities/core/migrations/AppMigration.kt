/*
 * Base for versioned migrations: performMigration runs executeMigration only when the read version
 * is below targetVersion, and turns any Throwable into FailedMigration instead of rethrowing it.
 */
package com.pelmebex.activities.core.migrations

import timber.log.Timber

abstract class AppMigration(val targetVersion: Int) {

    internal fun performMigration(): MigrationStatus {
        return try {
            // An equal version counts as up to date, so reading 12 skips a migration that targets
            // 12.
            if (readActualVersionNumber() >= targetVersion) {
                MigrationStatus.UpToDate
            } else {
                executeMigration()
                MigrationStatus.PerformedMigration
            }
        } catch (e: Throwable) {
            val errorMsg = "Failed to execute migration to version: $targetVersion"
            Timber.e(e, errorMsg)
            MigrationStatus.FailedMigration(errorMsg)
        }
    }

    @Throws(InterruptedException::class)
    protected abstract fun executeMigration()

    /**
     * The default value is 0, so the migration is always executed unless overridden.
     */
    protected open fun readActualVersionNumber(): Int = 0
}
