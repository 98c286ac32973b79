/*
 * Keeps the version of the last completed migration run in preferences, for MigrationsManager to
 * read and update.
 */
package com.pelmebex.core.migrations

import com.chibatching.kotpref.KotprefModel

internal class MigrationControl : KotprefModel() {

    override val kotprefName: String
        get() = "kjh389ajj"

    var currentVersion by intPref()

    /**
     * Any mismatch, lower or higher, means a run is due.
     */
    fun shouldPerformMigrations() = currentVersion != MIGRATIONS_VERSION

    fun setMigrationsChecked() {
        currentVersion = MIGRATIONS_VERSION
    }

}
