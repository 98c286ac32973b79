/*
 * Outcomes of a migration check. upgradePerformed is true only for PerformedMigration, and false
 * when up to date or failed.
 */
package com.pelmebex.activities.core.migrations

sealed class MigrationStatus(val upgradePerformed: Boolean) {

    object UpToDate : MigrationStatus(false)

    data class FailedMigration(val msg: String) : MigrationStatus(false)

    object PerformedMigration : MigrationStatus(true)
}
