package com.pelmebex.core.migrations

import com.google.common.collect.ImmutableSortedMap

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

/**
 * Keep equal to the highest migration key; the stored version is compared against this value.
 */
const val MIGRATIONS_VERSION = 26

/**
 * Object to be used to trigger migrations and to store the app version able to run the migrations to
 */
class MigrationsManager @Inject constructor(
    existingMigrations: Map<Int, @JvmSuppressWildcards Provider<AppMigration>>
) {

    private val migrationControl = MigrationControl()
    /**
     * Sorted by key so tailMap yields migrations in ascending version order.
     */
    private val sortedMap = ImmutableSortedMap.copyOf(existingMigrations)

    fun performMigrations(): MigrationResult {
        return if (migrationControl.shouldPerformMigrations()) {

            val currentVersion = migrationControl.currentVersion

            // Exclusive: keys above the stored version, e.g. stored 0 with key 26 runs the
            // v26 migration.
            val migrationList = sortedMap.tailMap(currentVersion, false)

            // Empty when the stored version is at or above every key; nothing is stored, so this repeats
            // on each launch.
            if (migrationList.isEmpty()) {
                val msg = "There are no migrations available to upgrade from $currentVersion"
                Timber.w(msg)
                MigrationResult.fail("There are no available migrations")

            } else {
                migrationList.forEach { row ->

                    val migration = row.value.get()
                    Timber.i("Migrating ${currentVersion} -> ${migration.targetVersion}")

                    val executionStatus = migration.performMigration()

                    if (executionStatus is MigrationStatus.FailedMigration) {
                        // Returns from performMigrations, skipping later migrations and
                        // setMigrationsChecked, so all are tried again next launch.
                        return MigrationResult(executionStatus)

                    } else if (
                        executionStatus is MigrationStatus.PerformedMigration
                        || executionStatus is MigrationStatus.UpToDate
                    ) {
                        // Okay, go to next loop
                    }
                }

                // Only stores the new version when everything goes right
                migrationControl.setMigrationsChecked()

                MigrationResult(MigrationStatus.PerformedMigration)
            }

        } else {
            MigrationResult(MigrationStatus.UpToDate)
        }
    }

}
