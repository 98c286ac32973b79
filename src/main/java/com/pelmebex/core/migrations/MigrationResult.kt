/*
 * Wraps a MigrationStatus so callers can check for failure, and only FailedMigration counts as an
 * error.
 */
package com.pelmebex.core.migrations

/**
 * Place to handle operation result details
 */
class MigrationResult(private val jobStatus: MigrationStatus) {

    companion object {
        @JvmStatic
        fun fail(msg: String): MigrationResult = MigrationResult(MigrationStatus.FailedMigration(msg))

        @JvmStatic
        fun success(): MigrationResult = MigrationResult(MigrationStatus.UpToDate)
    }

    fun isError(): Boolean = jobStatus is MigrationStatus.FailedMigration

}
