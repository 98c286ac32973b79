/*
 * Runs pending app migrations in ascending key order. The injected map of version keys to
 * migration providers is copied into a sorted map. performMigrations asks MigrationControl whether
 * to run, takes the entries keyed above the current version, builds each migration through its
 * provider and runs it. It stops at the first failure and calls setMigrationsChecked only after
 * every entry finishes, so an empty tail or a failure leaves that call undone.
 */
package com.pelmebex.activities.core.migrations

import com.google.common.collect.ImmutableSortedMap
import javax.inject.Inject
import javax.inject.Provider
import com.pelmebex.activities.core.util.exhaustive
import timber.log.Timber
import java.util.NavigableMap

class MigrationsManager @Inject constructor(
        existingMigrations: Map<Int, @JvmSuppressWildcards Provider<AppMigration>>

) {

    /**
     * Keys are sorted by natural Int order, which the tailMap below relies on; for example, with
     * keys {3, 4, 7} and current version 4, the tail is {7}.
     */
    private val sortedMap: NavigableMap<Int, Provider<out AppMigration>> = ImmutableSortedMap.copyOf(existingMigrations)
    private val migrationControl = MigrationControl()

    fun performMigrations(): MigrationResult {
        if (migrationControl.shouldPerformMigrations()) {
            val migrationNumber = migrationControl.currentVersion
            // Exclusive: the entry keyed exactly at the current version was already applied.
            val migrateList = sortedMap.tailMap(migrationNumber, false)
            if (migrateList.isEmpty()) {
                Timber.w("There are no migrations available to upgrade from $migrationNumber")
                return MigrationResult.fail("There are no available migrations")
            }
            for ((migrateTo, migrationProvider) in migrateList) {
                // The provider builds each migration only when its entry is reached, so later
                // migrations are never created after a failure.
                val migration = migrationProvider.get()
                Timber.i("Migrating $migrationNumber -> ${migration.targetVersion}")
                val result = migration.performMigration()
                // PerformedMigration and UpToDate move on to the next entry, while FailedMigration
                // returns at once and skips both the remaining entries and setMigrationsChecked.
                when (result) {
                    is MigrationStatus.FailedMigration -> return MigrationResult(result)
                    is MigrationStatus.PerformedMigration -> {
                    }
                    is MigrationStatus.UpToDate -> {
                    }
                    else -> {
                    }
                }.exhaustive()
            }
            migrationControl.setMigrationsChecked()
            return MigrationResult(MigrationStatus.PerformedMigration)
        }
        return MigrationResult(MigrationStatus.UpToDate)
    }

}
