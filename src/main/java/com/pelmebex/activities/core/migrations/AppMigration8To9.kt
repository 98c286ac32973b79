package com.pelmebex.activities.core.migrations

/**
 * Will not execute anything.
 */
internal class AppMigration8To9 : AppMigration(9) {

    /**
     * This still reports PerformedMigration whenever the stored version is below 9.
     */
    override fun executeMigration() {
        // Nothing to do here.
    }
}
