/*
 * Wraps a MigrationStatus so callers only see isError, which is true just for FailedMigration. The
 * factories build the UpToDate and failed cases, and the failure message stays private.
 */
package com.pelmebex.activities.core.migrations

import kotlin.jvm.JvmStatic

class MigrationResult (
        private val jobStatus: MigrationStatus) {
    val isError: Boolean
        get() = jobStatus is MigrationStatus.FailedMigration

    companion object {

        @JvmStatic
        fun success(): MigrationResult =
                MigrationResult(MigrationStatus.UpToDate)

        @JvmStatic
        fun fail(msg: String): MigrationResult =
                MigrationResult(MigrationStatus.FailedMigration(msg))
    }
}
