/*
 * Persists through Kotpref the migration version last recorded. Any stored value other than 18,
 * including the default 0 on a fresh install, makes shouldPerformMigrations return true.
 */
package com.pelmebex.activities.core.migrations

import com.chibatching.kotpref.KotprefModel

internal class MigrationControl : KotprefModel() {
    override val kotprefName = "kjh389ajj"

    var currentVersion: Int by intPref(0)

    fun shouldPerformMigrations(): Boolean {
        val upgradeSuccessVersion = 18

        return currentVersion != upgradeSuccessVersion
    }

    fun setMigrationsChecked() {
        currentVersion = 18
    }
}
