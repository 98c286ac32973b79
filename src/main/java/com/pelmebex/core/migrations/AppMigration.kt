package com.pelmebex.core.migrations

import timber.log.Timber

/**
 * Base class that should be used to create any migrations on the application
 *
 * @property targetVersion The version that will be used to store that this version - or an upper version -
 * was already performed, and so should not be performed again.
 */
abstract class AppMigration(
    val targetVersion: Int
) {

    /**
     * Runs only when the stored version is below targetVersion; exceptions thrown here are caught
     * by performMigration.
     */
    @Throws(InterruptedException::class)
    protected abstract fun executeMigration()

    /**
     * Default 0 means any positive targetVersion is executed unless a subclass reports its real
     * version.
     */
    protected open fun readActualVersionNumber(): Int {
        return 0
    }

    /**
     * Never throws: any Throwable becomes FailedMigration, so the manager can stop at the first
     * failure.
     */
    internal fun performMigration(): MigrationStatus {
        return try {

            val version = readActualVersionNumber()

            if (version >= targetVersion) {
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

}
