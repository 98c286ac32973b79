/*
 * Migration to version 11 that refreshes shops from the server; results are only logged, because
 * Rx errors go to the callback rather than to performMigration's catch.
 */
package com.pelmebex.activities.core.migrations

import com.pelmebex.activities.domain.managers.ShopManager
import timber.log.Timber

internal class AppMigration10To11(
    private val shopManager: ShopManager
) : AppMigration(11) {

    override fun executeMigration() {
        shopManager.updateFromServer().subscribe(
            { Timber.d("Shops where updated successfully") },
            { Timber.e(it, "Failed to migrate upgrade shops") }
        )
    }
}
