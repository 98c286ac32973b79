package com.pelmebex.core.migrations

/**
 * States used to know if a migration was performed, failed or contains no migrations to perform
 */
sealed class MigrationStatus(val upgradePerformed: Boolean) {

    /**
     * There are no more migration to be performed
     */
    object UpToDate : MigrationStatus(upgradePerformed = false)

    /**
     * Current migration was successfully performed
     */
    object PerformedMigration : MigrationStatus(upgradePerformed = true)

    /**
     * There was some error preventing migrations to be applied
     */
    data class FailedMigration(val msg: String) : MigrationStatus(upgradePerformed = false)

}
