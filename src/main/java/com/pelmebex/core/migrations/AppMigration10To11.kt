/*
 * Migration built with AppMigration(11) that subscribes to a shop refresh from the server; success
 * and failure are only logged, not thrown to the caller.
 */
package com.pelmebex.core.migrations

import com.pelmebex.activities.domain.managers.ShopManager
import timber.log.Timber

class AppMigration10To11(private val shopManager: ShopManager) : AppMigration(11) {
    override fun executeMigration() {
        shopManager.updateFromServer()
                .subscribe(
                        { Timber.d("Shops where updated successfully") },
                        { Timber.e(it, "Failed to migrate upgrade shops") })
    }
}
